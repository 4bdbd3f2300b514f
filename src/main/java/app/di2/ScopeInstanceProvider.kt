/*
 * Hands back the same stored holder every time it is invoked.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

class ScopeInstanceProvider(val scopeHolder: xf.a_2) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return scopeHolder
    }
}
