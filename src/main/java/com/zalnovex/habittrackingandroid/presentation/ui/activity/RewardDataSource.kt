package com.zalnovex.habittrackingandroid.presentation.ui.activity

/** The habit count from which a rewarded ad is preloaded: the free count of the slot gate. */
object RewardDataSource {
    /**
     * Read on every access, not fixed when the object loads.
     */
    val INITIAL_INDEX: Int get() = kotlin.jvm.internal.h0_2.c
}
