// Stand-in for the Facebook SDK's FacebookSdk (renamed by R8); no registry serves it. The SDK is never
// initialised, so asking for its context fails as the SDK does then.
package d6

import android.content.Context

object l_2 {
    @JvmStatic
    fun a(): Context = throw IllegalStateException("The SDK has not been initialized")
}
