package com.zalnovex.habittrackingandroid.presentation.ui.activity

import ads2.AdsHelper
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.challenge.ChallengeFragment
import app.home.HomeFragment
import app.settings.getPrefs
import app.ui.MainBannerCallback
import app.ui.SetUpReminderWorker
import app.ui.adapter.BaseActivity
import app.ui.binding.HomeBinding
import listener.ScreenClickListener
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.QuestionFOActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.ProfileFragment
import kotlinx.coroutines.launch

/**
 * The home screen: bottom navigation over the tab fragments, shown one at a time in
 * frame_container; Home shows first.
 */
class MainActivity : BaseActivity<HomeBinding>() {
    /**
     * Opened on first use, not when the activity is created.
     */
    val appDatabase: AppDatabase by lazy { AppDatabase.getDatabase(applicationContext) }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun setupViews() {
        // Reaching the home screen ends the first open; the questionnaire follows it once. The
        // mood journal's months start at this first open.
        if (getPrefs().getBoolean("SETTINGS_IS_FIRST_OPEN_APP", true)) {
            // The flag is cleared before the questionnaire starts, so a recreated activity does
            // not open it a second time.
            getPrefs().edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false)
                .putLong("SETTINGS_START_OPEN_TIME", System.currentTimeMillis()).apply()
            startActivity(Intent(this, QuestionFOActivity::class.java))
        }
        // Returning false for an unknown tab leaves that item unselected and the current tab in
        // place.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val fragment = tabFragment(item.itemId)
            if (fragment != null) showTab(fragment)
            fragment != null
        }
        binding.fab.setOnClickListener(ScreenClickListener(this, 1))
        // A pro user never sees the banner; its container is hidden rather than left empty.
        if (isPro()) binding.progressContainer.visibility = View.GONE
        else loadBanner(MainBannerCallback(this))
        showTab(HomeFragment())
        // The daily reminder: one periodic work, kept once enqueued.
        lifecycleScope.launch(block = SetUpReminderWorker(this))
    }

    private fun isPro() = getPrefs().getBoolean("SETTINGS_IS_PRO", false)

    private fun loadBanner(callback: AdsHelper.BannerAdLoader.Callback) {
        AdsHelper.BannerAdLoader.loadBanner(
            this, getString(R.string.admob_banner_collapse_id), 2, binding.progressContainer, callback
        )
    }

    /** Called after the home data changes: loads the banner again, unless the user is pro. */
    fun showAds() {
        if (!isPro()) loadBanner(MainBannerCallback(this))
    }

    override fun setupObservers() {}

    /** The fragment of a bottom navigation tab, or null for a tab not in this build. */
    private fun tabFragment(itemId: Int): Fragment? = when (itemId) {
        R.id.nav_home -> HomeFragment()
        R.id.nav_challenge -> ChallengeFragment()
        R.id.nav_progress -> app.challenge.StatsFragment()
        R.id.nav_profile -> ProfileFragment()
        else -> null
    }

    /**
     * replace without a back stack, so back leaves the activity instead of stepping through
     * earlier tabs.
     */
    private fun showTab(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
            .commit()
    }

    /** Builds the current tab again, so it shows the latest data. */
    fun refreshHome() {
        val current = supportFragmentManager.findFragmentById(R.id.frame_container) ?: return
        // Every tab fragment needs a public no-argument constructor; the old instance's state is
        // not carried over.
        showTab(current.javaClass.newInstance())
    }
}
