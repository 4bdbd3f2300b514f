/*
 * Handles clicks for many screens through one View.OnClickListener, with an index fixed at
 * construction choosing both the action and the type that target is cast to. Each branch drives
 * that screen's binding, fields or methods directly: paging a calendar, opening dialogs or popups,
 * stepping a note dialog, switching a stats tab. The index and the target must agree, because a
 * mismatch only fails when the view is clicked.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.DetailTaskActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.QuestionFOActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.TodayMoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.NoteDialog
import com.inmobi.media.t4_2

import app.home.CalendarDateListener
import app.home.CalendarDialogFragment
import app.home.DetailHomeDialog
import app.home.HomeFragment

import app.challenge.ChallengePopup
import app.challenge.StatsFragment

import kotlin.math.roundToInt

import java.util.Calendar

// Each index selects the screen this listener was created for.
class DispatchClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View)
    {
        // Each branch casts target to the type for its index, so an index paired with a target of
        // another type throws ClassCastException at click time, not at construction.
        when (caseIndex) {
            0 -> {
                val it = target as DetailTaskActivity
                it.binding.progressOne.setProgress(100F)
                // The progress value is derived from 100 divided by goalTarget, so a goalTarget of
                // 4 gives 25.
                it.progress = (100F/it.goalTarget).roundToInt()
                it.binding.txtCounter.text = it.progress.toString()
            }
            1 -> {
                val it = target as CalendarDialogFragment
                // Calendar.add rolls the year, so paging back from January lands on December of
                // the year before.
                it.calendar.add(Calendar.MONTH, -1)
                it.updateCalendar(true)
            }

            2 -> {
                val it = target as DetailHomeDialog
                it.parentFragmentManager.popBackStack()
            }
            3 -> {
                val it = target as HomeFragment
                // The isAdded check stops a second tap from showing a dialog that is already
                // attached, which FragmentManager rejects as an already-added fragment.
                it.calendarDialog.let { dialog ->
                    if (!dialog.isAdded) {
                        dialog.show(it.childFragmentManager, dialog.tag)
                    }
                }
            }
            4 -> {
                val it = target as HomeFragment
                // A new dialog is built on every tap, its CalendarDateListener bound to both this
                // fragment and the dialog, and shown under a fixed tag.
                val dialog = CalendarDialogFragment()
                dialog.listener = CalendarDateListener(it, dialog)
                dialog.show(it.childFragmentManager.beginTransaction().remove(dialog), "CalenderDialogHomeFragment")
            }
            5 -> {
                val it = target as CreateChallengeActivity
                it.selectDay(it.binding.btnSun, 6)
            }
            6 -> {
                val it = target as DetailChallengeActivity
                // Joined challenges with no joinedHistory get popup mode 2 wired to edit and
                // delete; every other state gets mode 1 wired to start and leave, anchored below
                // the tapped view.
                if (it.challenge?.isJoined == true && it.challenge?.joinedHistory == null) {
                    ChallengePopup(it, 2, it.isRunning, { it.editChallenge() }, { it.deleteChallenge() }).showAsDropDown(view)
                } else {
                    ChallengePopup(it, 1, it.isRunning, { it.startChallenge() }, { it.leaveChallenge() }).showAsDropDown(view)
                }
            }
            7 -> {
                val it = target as NoteDialog
                // Step 3 is checked before step 2 so one click moves at most one step; in the
                // reverse order a click on step 2 would advance and then save at once.
                if (it.step ==  3) {
                    it.listener?.onSaveMood(it.binding!!.edtNote.text.toString(), it.feelings, it.reasons)
                    it.dismiss()
                }
                if (it.step ==  2) {
                    it.step = 3
                    // Entering step 3 shows the reasons and starts the continue button disabled,
                    // enabling it only if some reason is already selected.
                    it.adapter?.setData(it.reasons)

                    it.binding!!.reasonContainer.visibility = View.VISIBLE
                    it.binding!!.tvTitle.text = it.getString(R.string.what_making_you_feel_great)
                    it.binding!!.btnContinue.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#B5B5B5"))
                    it.binding!!.btnContinue.isEnabled = false
                    for (tag in it.reasons) {
                        if (tag.isSelected) {
                            it.binding!!.btnContinue.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#01100C"))
                            it.binding!!.btnContinue.isEnabled = true
                        }
                    }
                    if (!it.binding!!.btnContinue.isEnabled) it.binding!!.btnContinue.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#B5B5B5"))
                }
                // The keyboard is hidden on every click, whatever the step.
                val edtNote = it.binding!!.edtNote
                val inputMethodManager = edtNote.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(edtNote.windowToken, 0)
            }
            8 -> {
                val it = target as StatsFragment
                // selectedTab is set before loadData and updateChart, which both receive it with
                // -1L; the second tab is then styled active and the other two inactive.
                it.selectedTab = 2
                it.selectedTime = System.currentTimeMillis()
                it.loadData(it.selectedTab, -1L)
                it.binding.tabTwo.setTextColor(Color.parseColor("#ffffff"))
                it.binding.tabOne.setTextColor(Color.parseColor("#b5b5b5"))
                it.binding.tabThree.setTextColor(Color.parseColor("#b5b5b5"))
                it.binding.tabTwo.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EDCA15"))
                it.binding.tabOne.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#f5f5f5"))
                it.binding.tabThree.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#f5f5f5"))
                it.updateChart(it.selectedTab, -1L)
            }
            9 -> {
                val it = target as QuestionFOActivity
                it.goNext()
            }
            10 -> {
                val it = target as TodayMoodActivity
                it.onBackPressed()
            }
            else -> {
                // Any index outside 0 to 10 lands here.
                t4_2.a(target as t4_2, view)
            }
        }
    }
}
