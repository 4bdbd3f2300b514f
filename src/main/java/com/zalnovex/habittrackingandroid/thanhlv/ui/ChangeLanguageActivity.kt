package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.view.View
import app.settings.AppPreferences
import com.applovin.mediation.nativeAds.a_2
import com.zalnovex.habittracker.habitplanner.R

/**
 * Language picker, shown on first open and from the profile. A row click stores its code in
 * selectedLanguage and marks the row; Save writes LANGUAGE_APP.
 */
class ChangeLanguageActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var selectedLanguage = "en"

    // Language code of each row, in the order the profile lists them.
    private val rows = linkedMapOf(
        "en" to R.id.lang_en, "fr" to R.id.lang_fr, "ru" to R.id.lang_ru,
        "hi" to R.id.lang_hi, "de" to R.id.lang_de, "es" to R.id.lang_es,
        "pt" to R.id.lang_pt, "ja" to R.id.lang_ja, "ko" to R.id.lang_ko
    )

    override fun setupBinding() {
        setContentView(R.layout.activity_change_language)
    }

    override fun initViews() {
        selectedLanguage = AppPreferences.getLanguage(this) ?: "en"
        updateLanguageSelection()
    }

    override fun setupListeners() {
        // The row, back and save handlers are the language branches of MoodClickListener (3),
        // MoodBadClickListener (3), CalendarClickListener (4) and MoodNeutralClickListener (3);
        // those dispatchers are not in the build yet.
        for ((code, id) in rows) {
            findViewById<View>(id)!!.setOnClickListener {
                selectedLanguage = code
                updateLanguageSelection()
            }
        }
        findViewById<View>(R.id.btn_back)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.btn_save)!!.setOnClickListener(a_2(this, 7))
    }

    fun updateLanguageSelection() {
        for ((code, id) in rows) findViewById<View>(id)!!.isSelected = code == selectedLanguage
    }
}
