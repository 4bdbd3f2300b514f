// Stand-in: Koin's scope lookup (a.a_2.r) under the name the challenge tab gives it.
package app.di

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope

object ScopeLookup {
    @JvmStatic
    fun scopeOf(owner: ComponentCallbacks): Scope = a.a_2.r(owner)
}
