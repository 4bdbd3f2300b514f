package app.di2

/**
 * Always returns the holder it was built with, never a new one.
 */
class ScopeInstanceProvider(val scopeHolder: xf.a_2) : Function0<Any> {
    override fun invoke(): Any {
        return scopeHolder
    }
}
