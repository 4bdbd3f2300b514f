package androidx.activity

import androidx.lifecycle.LifecycleOwner

interface b0_2 : LifecycleOwner {

    /**
     * Implementers expose one back-press dispatcher in addition to the LifecycleOwner contract.
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
