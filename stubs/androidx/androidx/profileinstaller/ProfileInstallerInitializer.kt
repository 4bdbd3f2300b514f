// Stand-in for androidx.profileinstaller's initializer, named by an R8-merged branch only (the app
// registers no initializer and ships no ART profile); b_2 is its API 28 helper: a = Handler.createAsync.
package androidx.profileinstaller

import android.os.Handler
import android.os.Looper

class ProfileInstallerInitializer {
    object b_2 {
        @JvmStatic
        fun a(looper: Looper): Handler = Handler.createAsync(looper)
    }
}
