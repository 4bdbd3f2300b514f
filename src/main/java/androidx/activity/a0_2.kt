package androidx.activity

import kotlin.jvm.internal.j_2
import me.VoidAction
import zd.UnitValue

class a0_2(dispatcher: OnBackPressedDispatcher) :
    j_2(0, dispatcher, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0),
    VoidAction {
    override fun invoke(): Any {
        (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
        return UnitValue.INSTANCE
    }
}
