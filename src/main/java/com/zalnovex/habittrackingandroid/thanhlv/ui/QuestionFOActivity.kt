/*
 * Shows four answer toggles and a next button, and keeps the answers only as each view's selected
 * state. goNext opens QuestionFO2Activity and finishes this screen, so back does not return to it.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.content.Intent
import android.view.View
import app.ui.DispatchClickListener
import com.zalnovex.habittracker.habitplanner.R

/**
 * First-open questionnaire: the user ticks the goals that fit, then goes on to the waiting screen.
 */
class QuestionFOActivity : BaseActivity() {

    private val answers = intArrayOf(R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4)

    override fun setupBinding() {
        setContentView(R.layout.activity_question_fo)
    }

    override fun setupListeners() {
        for (id in answers) {
            // The !! throws if the layout lacks any of these ids.
            findViewById<View>(id)!!.setOnClickListener { it.isSelected = !it.isSelected }
        }
        findViewById<View>(R.id.btn_next)!!.setOnClickListener(DispatchClickListener(this, 9))
    }

    fun goNext() {
        startActivity(Intent(this, QuestionFO2Activity::class.java))
        finish()
    }
}
