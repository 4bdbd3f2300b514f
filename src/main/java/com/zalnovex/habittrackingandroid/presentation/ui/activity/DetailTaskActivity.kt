/*
 * Builds the detail screen from a TaskItem passed in a TaskBinder extra, then keeps three things
 * in step. The progress property's setter writes the opened day's history through saveProgress and
 * submitDayProgress. showProgress redraws the ring and counter after each tap. The calendar
 * adapter is refilled whenever the view model's month flow emits. task must be assigned before
 * progress is first set, because the setter reads it. Editing, pausing and deleting hand the task
 * to another screen or to the view model.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import app.habit.viewmodel.DeleteTaskCoroutine
import app.habit.viewmodel.DetailTaskViewModel
import app.habit.viewmodel.updateTask
import app.home.PauseTaskSheet
import app.ui.DispatchClickListener
import app.ui.ObserveTaskHistory
import app.ui.adapter.BaseActivity
import app.ui.binding.ProgressScreenBinding
import app.util.DateUtils
import app.ui.RewardAdHelper
import app.ui.TaskBinder
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.utils.BindingAdapters
import habittracker.calendar.DetailAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

/**
 * A habit's detail: its goal for the day the Home tab showed ("IDHISTORY"), its streaks and
 * completion rate, and a month calendar of its days.
 */
class DetailTaskActivity : BaseActivity<ProgressScreenBinding>() {
    val viewModel: DetailTaskViewModel by viewModel()

    lateinit var task: TaskItem

    val taskId: Long get() = task.id

    /** The history entry of the day opened from Home; -1 when there is none. */
    var historyId = -1L

    var currentHistory: TaskHistoryEntry?
        get() = viewModel.currentHistory
        set(value) {
            viewModel.currentHistory = value
        }

    val historyAdapter = DetailAdapter()

    /** The percent one unit of the goal is worth: 25 for a target of 4. */
    var goalTarget = 100f

    /**
     * The units done on the opened day; each change is stored in that day's history. (Its setter
     * has another JVM name, as Activity.setProgress takes that one.)
     */
    var progress = 0
        @JvmName("setDoneProgress") set(value) {
            field = value
            saveProgress()
        }

    override fun getLayoutId(): Int = R.layout.activity_detail_task

    override fun setupViews() {
        // The !! and the cast throw when the screen is opened without an EditTask binder.
        task = (intent.extras!!.getBinder("EditTask") as TaskBinder).data
        historyId = intent.getLongExtra("IDHISTORY", -1L)
        // A task without a goal counts as a target of 1, so one unit is worth 100 percent; a
        // target of 3 gives 33.33 per unit.
        goalTarget = 100f / (task.goal?.target ?: 1)
        // This assignment already runs saveProgress, writing the goal's current count back into
        // the day's history.
        progress = task.goal?.currentProgress ?: 0
        binding.fourthText.text = task.name
        binding.fifthText.text = task.note
        binding.fifthText.visibility = if (task.note.isEmpty()) View.GONE else View.VISIBLE
        BindingAdapters.setImage(binding.seventhImage, task.ava)
        binding.linearLayout.visibility = if (task.isPausedOn(System.currentTimeMillis())) View.VISIBLE else View.GONE
        val weekdays = DateFormatSymbols.getInstance().shortWeekdays
        // repeat holds java.util.Calendar weekday numbers (1 is Sunday), which are the indexes of
        // shortWeekdays; all seven show as every day, otherwise [2, 4] reads "Mon, Wed" in
        // English.
        binding.eighthText.text = if (task.repeat.size == 7) getString(R.string.every_day) else task.repeat.joinToString { weekdays[it] }
        binding.seventhText.text = task.remind.run {
            // An hour of 7 and a minute of 5 print as "07:05", followed by the unit text.
            if (isOpen) String.format("%02d:%02d %s", hour, minute, unit) else getString(R.string.no_reminder)
        }
        binding.thirdText.text = "/ " + (task.goal?.target ?: 1)
        binding.secondText.text = task.goal?.period.orEmpty()
        showProgress()
        binding.calendarList.layoutManager = GridLayoutManager(this, 7)
        binding.calendarList.adapter = historyAdapter

        binding.firstImage.setOnClickListener { finish() }
        binding.fourthImage.setOnClickListener { if (progress > 0) progress--; showProgress() }
        // Taps stay between 0 and the target; each change goes through the progress setter, so it
        // is saved before the ring is redrawn.
        binding.fifthImage.setOnClickListener { if (progress < (task.goal?.target ?: 1)) progress++; showProgress() }
        binding.firstText.setOnClickListener(DispatchClickListener(this, 0))
        binding.secondView.setOnClickListener { lifecycleScope.launch { showPreviousMonth(this@DetailTaskActivity) } }
        binding.thirdView.setOnClickListener { lifecycleScope.launch { showNextMonth(this@DetailTaskActivity) } }
        binding.sixthImage.setOnClickListener { pause() }
        binding.thirdImage.setOnClickListener {
            // The same extras, including the EditTask binder and IDHISTORY, are passed on to the
            // editor.
            startActivity(Intent(this, NewHabitActivity::class.java).putExtras(intent))
        }
        binding.secondImage.setOnClickListener {
            RewardAdHelper.showDeleteItemDialog(this, 1) {
                lifecycleScope.launch {
                    // finish runs only after this call returns, inside the same coroutine.
                    DeleteTaskCoroutine(0, viewModel, task)(this)
                    finish()
                }
            }
        }
    }

    override fun setupObservers() {
        lifecycleScope.launch(block = ObserveTaskHistory(this))
        lifecycleScope.launch {
            // Each emitted month replaces the adapter's month and reloads it with the view model's
            // collected history, then titles the header with the full month name and year.
            viewModel.month.collect {
                historyAdapter.month = it
                historyAdapter.setData(viewModel.collectedHistory)
                binding.monthText.text = SimpleDateFormat("MMMM yyyy").format(it)
            }
        }
    }

    private fun showProgress() {
        // Two units of a target of 4 fill 2 × 25 = 50 percent of the ring.
        binding.progressOne.setProgress(progress * goalTarget)
        binding.txtCounter.text = progress.toString()
    }

    /** Stores the progress in the opened day's history, as a count and as a percent of the goal. */
    private fun saveProgress() {
        task.goal?.currentProgress = progress
        // With no current history, or no entry for this task in it, only the task's goal keeps the
        // count.
        val day = currentHistory?.tasksInDay?.find { it.taskId == taskId } ?: return
        day.progressGoal = progress
        // 3 units of a target of 3 give 99.99, which rounds to 100; the cap keeps any float excess
        // from going above 100.
        day.progress = (progress * goalTarget).roundToInt().coerceAtMost(100)
        lifecycleScope.launch { submitDayProgress(this@DetailTaskActivity) }
    }

    /** Pauses the habit from today, for the length picked in the sheet. */
    private fun pause() {
        val sheet = PauseTaskSheet()
        // The pause starts at the beginning of today and lasts the picked number of days; the
        // banner shows at once, before the view model's update finishes.
        sheet.onDurationSelected = { days ->
            task.pause = days
            task.pauseDate = DateUtils.startOfDay(System.currentTimeMillis())
            binding.linearLayout.visibility = View.VISIBLE
            lifecycleScope.launch { viewModel.updateTask(task) }
        }
        sheet.show(supportFragmentManager, null)
    }
}
