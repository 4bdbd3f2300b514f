package com.zalnovex.habittrackingandroid.thanhlv.ui

import ads.WindowInsetsHelper
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import app.settings.getLanguage
import java.util.Locale

/**
 * Base of the screens that set their own content view. onCreate runs the hooks in a fixed order:
 * binding first, then views, listeners, billing and ads; subclasses override the ones they use.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Positive, negative and dismiss actions of a confirm dialog. */
    interface ConfirmCallback {
        fun onPositiveClick()
        fun onNegativeClick()
        fun onDismiss()
    }

    /** Applies the saved language ("en" if none), as app.ui.adapter.BaseActivity does. */
    override fun attachBaseContext(base: Context) {
        // Set before the context is attached, so every resource this screen loads uses the saved
        // language; a change only shows after the screen is recreated.
        val locale = Locale(base.getLanguage() ?: "en")
        // This also becomes the process default, which formatters such as
        // DateFormatSymbols.getInstance() use.
        Locale.setDefault(locale)
        val config = base.resources.configuration
        config.setLocale(locale)
        super.attachBaseContext(base.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hooks always run in this order. Views set up in bindViews or setupBinding are there
        // for every later hook.
        bindViews()
        setupBinding()
        initBinding()
        initViews()
        loadMonths()
        setupViewPager()
        setupListeners()
        setupClickListeners()
        initBillingClient()
        loadBannerAd()
        refreshAds()
        onDataReady()
    }

    open fun bindViews() {}
    open fun setupBinding() {}
    open fun initBinding() {}
    open fun initViews() {}
    open fun loadMonths() {}
    open fun setupViewPager() {}
    open fun setupListeners() {}
    open fun setupClickListeners() {}
    open fun initBillingClient() {}
    open fun loadBannerAd() {}
    open fun refreshAds() {}
    open fun onDataReady() {}
    open fun onResumeHook() {}

    /** Called after the positive button of a confirm dialog. */
    open fun onDialogConfirmed() {}

    override fun onResume() {
        super.onResume()
        // From API 30 the insets controller hides the navigation bar. The flags below are set on
        // every version.
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController!!.hide(WindowInsets.Type.navigationBars())
            WindowInsetsHelper.configure(window.insetsController!!)
        }
        // Applied on every resume, not once, so the bars hide again whenever the screen returns.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Subclasses hook in here, after the bars are set.
        onResumeHook()
    }
}
