// Stand-in: Koin's scope lookup under the name R8 gave it, handed on to koin-android.
package a

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

object a_2 {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun r(owner: ComponentCallbacks): Scope = owner.getKoinScope()
}
