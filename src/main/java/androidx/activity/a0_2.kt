/*
 * Wraps the dispatcher's updateEnabledCallbacks as a no-argument function value; each invoke calls
 * it on the bound dispatcher and returns Unit.
 */
package androidx.activity

import kotlin.jvm.internal.FunctionReferenceImpl

class a0_2(dispatcher: OnBackPressedDispatcher) :
    FunctionReferenceImpl(0, dispatcher, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0),
    () -> Any? {
    override fun invoke(): Any {
        (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
        return Unit
    }
}
