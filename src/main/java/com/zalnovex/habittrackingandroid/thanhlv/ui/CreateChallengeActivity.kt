package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.challenge.ChallengeItemActionHandler
import app.habit.model.CreateTaskChallenge
import app.habit.model.ImageChallengeModel
import app.habit.ui.CoverImageAdapter
import app.habit.ui.TaskListAdapter
import app.home.BottomsheetNewHabitFragment
import app.home.CalendarClickListener
import app.home.MoodBadClickListener
import app.home.MoodClickListener
import app.ui.DispatchClickListener
import app.ui.binding.ActivityCreateChallengeBinding
import app.util.ViewUtils
import listener.ScreenClickListener
import com.google.gson.Gson
import java.text.DateFormatSymbols

/**
 * Makes a custom challenge: name, description, cover, duration, cycle, repeat weekdays and the tasks
 * of each day of the cycle; save repeats the cycle over the duration.
 */
class CreateChallengeActivity : BaseActivity() {
    companion object {
        /** The rows of the task list: each cycle day's tasks (type 2 the first, 3 the others), then its add button (0 on an empty day, else 1). */
        @JvmField
        val items = ArrayList<CreateTaskChallenge>()
    }

    lateinit var binding: ActivityCreateChallengeBinding
    private var adapter: TaskListAdapter? = null
    private var imageName = ""
    /**
     * All seven days start on, matching the buttons initViews marks as selected.
     */
    private val repeatDays = BooleanArray(7) { true }

    /** The row the task editor was opened from. */
    var editPosition = 0
    val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onTaskEdited(it) }

    fun getAdapter(): TaskListAdapter? = adapter

    fun getImageName() = imageName

    /** The selected weekdays (Monday first) as Calendar.DAY_OF_WEEK values. */
    fun getRepeatDays(): List<Int> = (0..6).filter { repeatDays[it] }.map { (it + 1) % 7 + 1 }

    /** Turns weekday i (0 Monday to 6 Sunday) on or off. */
    fun selectDay(view: View, i: Int) {
        repeatDays[i] = !repeatDays[i]
        view.isSelected = repeatDays[i]
    }

    private val dayViews get() = binding.run { listOf(btnMon, btnTue, btnWed, btnThu, btnFri, btnSat, btnSun) }

    override fun bindViews() {
        binding = ActivityCreateChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        items.clear()
        val weekdays = DateFormatSymbols.getInstance().shortWeekdays
        dayViews.forEachIndexed { i, view ->
            view.text = weekdays[(i + 1) % 7 + 1]
            view.isSelected = true
        }
        // Every file in the challenge asset folder is a cover. With none, nothing is preselected
        // and imageName stays empty.
        val covers = assets.list("challenge").orEmpty().map { ImageChallengeModel("challenge/$it") }
        covers.firstOrNull()?.let { it.isSelected = true; imageName = it.image }
        val coverAdapter = CoverImageAdapter(this, covers)
        coverAdapter.listener = object : CoverImageAdapter.OnImageSelectedListener {
            override fun onImageSelected(image: String) {
                imageName = image
                // Redraws every cover, not just the one picked.
                coverAdapter.notifyDataSetChanged()
            }
        }
        binding.coverList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.coverList.adapter = coverAdapter
        adapter = TaskListAdapter(this).also { it.listener = ChallengeItemActionHandler(this) }
        binding.taskList.layoutManager = LinearLayoutManager(this)
        binding.taskList.adapter = adapter
        // Every edit rebuilds the list. Text that is not a number, or an empty field, counts as 0,
        // which empties it.
        binding.cycleInput.doAfterTextChanged { buildDays(it.toString().toIntOrNull() ?: 0) }
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener(MoodBadClickListener(this, 4))
        binding.btnRepeat.setOnClickListener(CalendarClickListener(this, 5))
        binding.btnAddHabit.setOnClickListener(MoodClickListener(this, 4))
        // Monday to Saturday toggle here; Sunday has its own listener below.
        dayViews.take(6).forEachIndexed { i, view -> view.setOnClickListener { selectDay(it, i) } }
        binding.btnSun.setOnClickListener(DispatchClickListener(this, 5))
        binding.btnSave.setOnClickListener(ScreenClickListener(this, 8))
    }

    /** The task list for a cycle of that many days, keeping the tasks of the days that stay. */
    private fun buildDays(cycle: Int) {
        // Only task rows (type above 1) of days inside the new cycle survive, and the add buttons
        // are rebuilt. Shrinking the cycle from 3 to 2 drops day 3's tasks.
        val tasks = items.filter { it.type > 1 && it.day <= cycle }
        items.clear()
        for (day in 1..cycle) {
            val dayTasks = tasks.filter { it.day == day }
            // Types are set again, so each day's first row is 2 whatever it was before.
            dayTasks.forEachIndexed { i, task -> task.type = if (i == 0) 2 else 3 }
            items.addAll(dayTasks)
            items.add(CreateTaskChallenge(day, if (dayTasks.isEmpty()) 0 else 1))
        }
        adapter?.setTasks(items)
    }

    /** A task back from the editor: 999 replaces the edited row, 868 adds it before the add button it came from. */
    private fun onTaskEdited(result: ActivityResult) {
        // A cancelled editor, or a result without the extra, changes nothing.
        val json = result.data?.getStringExtra("data_new_task_result") ?: return
        val task = Gson().fromJson(json, CreateTaskChallenge::class.java) ?: return
        // An editPosition past the end of the list is ignored.
        val row = items.getOrNull(editPosition) ?: return
        // Any other result code changes nothing.
        if (result.resultCode == 999) {
            items[editPosition] = task
        } else if (result.resultCode == 868) {
            // Inserting before the add button shifts it one row down. For example, an empty day's
            // button at row 4 (type 0) becomes type 1 at row 5, and the new task at row 4 gets
            // type 2.
            task.type = if (row.type == 0) 2 else 3
            if (row.type == 0) row.type = 1
            items.add(editPosition, task)
        }
        adapter?.setTasks(items)
    }

    /**
     * The listener of the add-habit sheet (BottomsheetNewHabitFragment, opened by
     * MoodClickListener (4)): the picked habit opens the task editor under its name, for the last
     * cycle day, whose add button then takes it in (onTaskEdited, 868).
     */
    class Callback(val activity: CreateChallengeActivity) : BottomsheetNewHabitFragment.OnTagSelectedListener {
        override fun onTagSelected(tag: String) {
            // After buildDays the last row is the last cycle day's add button. With a cycle of 0
            // the list is empty and nothing opens.
            val row = items.lastOrNull() ?: return
            activity.editPosition = items.size - 1
            // Carries the button's type; on 868 onTaskEdited sets the task's final type.
            val task = CreateTaskChallenge(row.day, row.type, tag)
            activity.editLauncher.launch(Intent(activity, CreateNewTaskChallengeActivity::class.java).putExtra("data", Gson().toJson(task)))
        }
    }
}
