// Stand-in for Firebase Messaging's EnhancedIntentService (renamed by R8); no registry serves it.
package ib

import android.content.Intent

open class i_2 {
    open fun c(intent: Intent?) {}
}
