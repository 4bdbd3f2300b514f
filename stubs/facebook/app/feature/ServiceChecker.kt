// Stand-in for a Facebook SDK service lookup (R8 put it in the package of FeatureGate); no registry
// serves it. No service is found.
package app.feature

import android.content.Context

object ServiceChecker {
    var available: Boolean? = null

    fun findService(context: Context?): Any? = null
}
