// Stand-in: OnBackPressedDispatcher.updateEnabledCallbacks of newer androidx.activity versions. Activity
// 1.3.1 (the newest Debian's aapt can link) asks its callbacks only when back is pressed and keeps no
// platform back callback whose enabled state would need updating, so there is nothing to do.
package androidx.activity

internal fun OnBackPressedDispatcher.updateEnabledCallbacks() {}
