// Stand-in for a Facebook SDK utility (renamed by R8); no registry serves it: c() tells whether the
// device is an emulator.
package l6

import android.os.Build

object e_2 {
    @JvmStatic
    fun c(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
}
