package com.applovin.impl

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** R8-merged lambda; kind 5: the subscriptions slides' dots, which have no text. */
class ps(val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Each tab is left untouched, whatever the kind or position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
}
