/*
 * BaseActivity runs setupBinding first, so the layout exists before initViews reads the saved
 * language and marks its row, and before setupListeners looks up the rows. Each row's click either
 * updates selectedLanguage and the highlight or goes to a listener built from this activity and a
 * number.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.view.View
import app.home.CalendarClickListener
import app.home.MoodBadClickListener
import app.home.MoodClickListener
import app.home.MoodNeutralClickListener
import app.settings.AppPreferences
import listener.ScreenClickListener
import com.zalnovex.habittracker.habitplanner.R

/**
 * Language picker, shown on first open and from the profile. A row click stores its code in
 * selectedLanguage and marks the row; Save writes LANGUAGE_APP.
 */
class ChangeLanguageActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Replaced in initViews by the saved language.
     */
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
        // Without a saved language, English is preselected.
        selectedLanguage = AppPreferences.getLanguage(this) ?: "en"
        updateLanguageSelection()
    }

    override fun setupListeners() {
        // Subtracting these keys leaves six rows with this listener, while en, fr and de get the
        // listeners below; tapping the ja row sets "ja" and moves the highlight.
        for ((code, id) in rows - listOf("en", "fr", "de")) {
            findViewById<View>(id)!!.setOnClickListener {
                selectedLanguage = code
                updateLanguageSelection()
            }
        }
        findViewById<View>(R.id.lang_en)!!.setOnClickListener(MoodClickListener(this, 3))
        findViewById<View>(R.id.lang_fr)!!.setOnClickListener(MoodBadClickListener(this, 3))
        findViewById<View>(R.id.lang_de)!!.setOnClickListener(CalendarClickListener(this, 4))
        findViewById<View>(R.id.btn_back)!!.setOnClickListener(MoodNeutralClickListener(this, 3))
        findViewById<View>(R.id.btn_save)!!.setOnClickListener(ScreenClickListener(this, 7))
    }

    fun updateLanguageSelection() {
        // A saved code that matches none of the rows leaves every row unselected.
        for ((code, id) in rows) findViewById<View>(id)!!.isSelected = code == selectedLanguage
    }
}
