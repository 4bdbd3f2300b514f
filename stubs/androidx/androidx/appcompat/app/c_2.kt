// appcompat's AlertDialog under the name R8 gave it.
package androidx.appcompat.app

typealias c_2 = AlertDialog
