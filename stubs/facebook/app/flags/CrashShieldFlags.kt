// Stand-in for a Facebook SDK flag holder (R8 put it under an app package); no registry serves it.
package app.flags

object CrashShieldFlags {
    var enabled = false
}
