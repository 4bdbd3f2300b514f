package androidx.activity

import androidx.lifecycle.r_2

interface b0_2 : r_2 {

    /**
     * Implementers expose one back-press dispatcher in addition to the r_2 contract.
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
