package com.zalnovex.habittrackingandroid.presentation.ui.activity

import androidx.fragment.app.Fragment
import app.ui.adapter.BaseActivity
import app.ui.binding.HomeBinding
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase

/**
 * The home screen: bottom navigation over the tab fragments, shown one at a time in
 * frame_container.
 */
class MainActivity : BaseActivity<HomeBinding>() {
    val appDatabase: AppDatabase by lazy { AppDatabase.getInstance(applicationContext) }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun setupViews() {
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val fragment = tabFragment(item.itemId)
            if (fragment != null) showTab(fragment)
            fragment != null
        }
    }

    override fun setupObservers() {}

    /** The fragment of a bottom navigation tab, or null for a tab not in this build. */
    private fun tabFragment(itemId: Int): Fragment? = when (itemId) {
        else -> null
    }

    private fun showTab(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
            .commit()
    }

    /** Builds the current tab again, so it shows the latest data. */
    fun refreshHome() {
        val current = supportFragmentManager.findFragmentById(R.id.frame_container) ?: return
        showTab(current.javaClass.newInstance())
    }
}
