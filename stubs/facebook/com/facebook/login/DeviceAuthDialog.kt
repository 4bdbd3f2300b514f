// Stand-in for the Facebook login's device-code dialog, under the member name R8 gave it; no
// registry serves it under that name. Nothing is signed in or shown.
package com.facebook.login

class DeviceAuthDialog {
    fun d() {}
}
