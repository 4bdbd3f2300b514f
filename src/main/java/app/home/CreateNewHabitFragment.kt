/*
 * The habit form fragment. initViews builds the checklist, colour and number pickers and then
 * either shows an interstitial or runs HideProgressAction at once. setupListeners wires every
 * control, many through shared listener classes told apart by a code. updateViewBasedOnMode loads
 * a TaskItem into the controls and save copies them back into task. storeTask then inserts when
 * the id is 0 and otherwise sends InsertTask. updateViewBasedOnMode must run before save, or save
 * writes into a blank TaskItem, and save must run before storeTask. The tag is kept in a private
 * field that onTagSelected fills, both from the sheet and when the form loads.
 */
package app.home

import android.app.DatePickerDialog
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import ads2.NativeAdLoader
import app.habit.intent.CollectionIntent
import app.habit.model.TaskItem
import app.habit.viewmodel.CollectionViewModel
import app.ui.adapter.BaseBindingFragment
import app.ui.adapter.BindingListAdapter
import app.ui.binding.HabitSettingsBinding
import app.ui.callback.CheckItemCallback
import app.util.AppUtils
import app.util.DateUtils
import app.ui.RewardAdHelper
import app.util.setImageFromPath
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.data.model.CheckList
import com.zalnovex.habittrackingandroid.data.model.ColorTask
import com.zalnovex.habittrackingandroid.data.model.EndDate
import com.zalnovex.habittrackingandroid.data.model.Goal
import com.zalnovex.habittrackingandroid.data.model.RemindTask
import config.RemoteConfig
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The new-habit form (fragment_create_newhabit): name, note, colour, icon, goal, repeat days, end
 * date, reminder, checklist and tag of one habit. mode says where the habit comes from and where it
 * goes: a new habit or a suggestion is added to the routine, an edited habit is stored again, and a
 * collection's habit goes back to the collection being made (listener).
 */
class CreateNewHabitFragment : BaseBindingFragment<HabitSettingsBinding>(HabitSettingsBinding::inflate),
    BottomsheetNewHabitFragment.OnTagSelectedListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * updateViewBasedOnMode reads it for the label and buttons. selectedTask returns a fresh
     * TaskItem only for NEWTASK and ADDTOCOLLECTION, and leave finishes the activity only for
     * EDITTASK.
     */
    enum class Mode { NEWTASK, EDITTASK, ADDTOCOLLECTION, EDITTASKCOLLECTION, ADDTOROUTINE, ADDTOROUTINEWITHCOLLECTION }

    /** Takes the habits made for a collection (NewHabitActivity hands them to CreateCollectionFragment). */
    interface TaskListener {
        fun onTaskAdded(task: TaskItem)

        fun onTaskUpdated(task: TaskItem)
    }

    /**
     * Must be set before the form loads, because updateViewBasedOnMode, selectedTask and leave
     * read it.
     */
    var mode = Mode.NEWTASK
    /**
     * onAttach overwrites this from the host, so any value set before attach is replaced.
     */
    var listener: TaskListener? = null

    /** The habit on the form; save() writes the fields into it. */
    var task = TaskItem()

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. The two
     * functions below return it under other names.
     */
    val viewModel: CollectionViewModel by activityViewModels()

    fun viewModel() = viewModel

    fun collectionViewModel() = viewModel

    /** The habit the form opens on: a new one, or the one handed over in the view model. */
    val selectedTask: TaskItem
        get() = if (mode == Mode.NEWTASK || mode == Mode.ADDTOCOLLECTION) TaskItem() else viewModel.editingTask

    /** The checklist being written, shown by tagAdapter (item_subtask); also named tags/adapter. */
    val tagNames = ArrayList<String>()
    var tagAdapter: BindingListAdapter<String>? = null
    val tags get() = tagNames
    val adapter get() = tagAdapter

    /**
     * One sheet instance is reused for every tag pick. initViews sets its listener to this form.
     */
    val newHabitSheet = BottomsheetNewHabitFragment()
    val bottomSheet get() = newHabitSheet

    /** The habit's tag as its row shows it. */
    val title: String get() = tag

    /**
     * An empty string means no tag. onTagSelected turns the sheet's "No Tag" into "".
     */
    private var tag = ""
    /**
     * 0 means no end date chosen. Otherwise it holds a start-of-day millisecond value.
     */
    private var endDate = 0L
    private val colors = ArrayList<ColorTask>()
    private var colorAdapter: BindingListAdapter<ColorTask>? = null
    private val avatarSheet = AvatarTaskSheet()
    /**
     * The goal period picker's value is an index into this list. R.array.goal_periods must list
     * its labels in the same day, week, month order.
     */
    private val periods = listOf("day", "week", "month")

    /**
     * Rebuilt on each access. Each weekday TextView is paired with its Calendar constant (Sunday=1
     * … Saturday=7), the values TaskItem.repeat holds; Monday is 2.
     */
    private val days
        get() = listOf(
            R.id.txt_mon to Calendar.MONDAY, R.id.txt_tue to Calendar.TUESDAY, R.id.txt_wed to Calendar.WEDNESDAY,
            R.id.txt_thu to Calendar.THURSDAY, R.id.txt_fri to Calendar.FRIDAY, R.id.txt_sat to Calendar.SATURDAY,
            R.id.txt_sun to Calendar.SUNDAY,
        ).map { (id, day) -> binding.includedTimer.root.findViewById<TextView>(id)!! to day }

    /**
     * Looked up on each access. The !! throws if the header lacks the id.
     */
    private val endSwitch get() = binding.includedTimer.header.root.findViewById<SwitchCompat>(R.id.sw_end_date)!!
    private val endText get() = binding.includedTimer.header.root.findViewById<TextView>(R.id.txt_end_date)!!

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // as? yields null when the host does not implement TaskListener.
        listener = context as? TaskListener
    }

    override fun initViews(view: View) {
        tagAdapter = BindingListAdapter<String>(R.layout.item_subtask, layoutInflater, TextDiffCallback()).also {
            it.listener = ItemRemoveListener(this)
        }
        // The same mutable list object is submitted, and ListAdapter ignores a resubmit of one
        // list. That is why changes to tagNames are followed by notifyDataSetChanged.
        tagAdapter?.submitList(tagNames)
        binding.content.saveButton.adapter = tagAdapter
        colors.clear()
        // Masking drops the alpha, so an opaque 0xFFB6D6DD becomes "#B6D6DD", the same form
        // TaskItem.color uses.
        AppUtils.habitColors.forEach { colors.add(ColorTask(String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(requireContext(), it)))) }
        colorAdapter = BindingListAdapter<ColorTask>(R.layout.item_color_task, layoutInflater, ColorDiffCallback()).also {
            it.listener = object : CheckItemCallback {
                override fun onItemClicked(position: Int) = selectColor(colors[position].color)
            }
        }
        binding.recyclerView.adapter = colorAdapter
        // The goal target range 1..100, which updateViewBasedOnMode also clamps to.
        binding.numberPicker.minValue = 1
        binding.numberPicker.maxValue = 100
        binding.secondNumberPicker.minValue = 0
        // Values 0..2 index into periods.
        binding.secondNumberPicker.maxValue = periods.size - 1
        binding.secondNumberPicker.displayedValues = resources.getStringArray(R.array.goal_periods)
        binding.includedFooter.firstPicker.minValue = 1
        // A 12-hour clock. The third picker gives 0 for AM and 1 for PM, and save and
        // updateViewBasedOnMode map them the same way.
        binding.includedFooter.firstPicker.maxValue = 12
        binding.includedFooter.secondPicker.minValue = 0
        binding.includedFooter.secondPicker.maxValue = 59
        binding.includedFooter.thirdPicker.minValue = 0
        binding.includedFooter.thirdPicker.maxValue = 1
        binding.includedFooter.thirdPicker.displayedValues = arrayOf("AM", "PM")
        binding.includedTimer.setCount(1)
        newHabitSheet.listener = this
        // A non-pro user sees the new-habit interstitial first; the form fills once it is gone.
        if (AppUtils.isNonProOnline(requireContext()) && RemoteConfig.getInstance().getBoolean("android_inter_new_habit")) {
            NativeAdLoader.getInstance(requireContext()).showInterstitial(
                requireActivity(), ClearAdFlagAction(this), HideProgressAction(this), true,
                onShown = { MyApplication.adFullShowing = true },
            )
        } else {
            // With no interstitial, the same follow-up action runs at once.
            HideProgressAction(this).invoke()
        }
    }

    override fun setupListeners() {
        binding.iconOne.setOnClickListener { leave() }
        binding.iconThree.setOnClickListener(FragmentClickListener(this, 0))
        binding.iconTwo.setOnClickListener(ButtonClickListener(this, 1))
        binding.iconFour.setOnClickListener {
            // The callback is set again on each tap. The chosen path goes straight into task.ava,
            // not through save.
            avatarSheet.onAvatarSelected = { path ->
                task.ava = path
                binding.iconFour.setImageFromPath(path)
            }
            // The isAdded check keeps a fast second tap from showing the sheet twice.
            if (!avatarSheet.isAdded) avatarSheet.show(childFragmentManager, "AvatarTaskSheet")
        }
        binding.toggleSwitch.setOnCheckedChangeListener(SearchToggleListener(this))
        binding.includedTimer.toggle.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0))
        for ((view, day) in days) {
            // shortWeekdays is indexed by the Calendar weekday constants, so each label matches
            // its day.
            view.text = DateFormatSymbols.getInstance().shortWeekdays[day]
            // The view's selected state is the only record of a chosen day; save reads it back.
            view.setOnClickListener { it.isSelected = !it.isSelected }
        }
        // Switching on with no date opens the picker. Switching off keeps endDate, but save
        // applies it only while the switch is on.
        endSwitch.setOnCheckedChangeListener { _, checked -> if (checked && endDate == 0L) pickEndDate() }
        endText.setOnClickListener { pickEndDate() }
        binding.includedFooter.remindSwitch.setOnCheckedChangeListener { _, checked -> binding.includedFooter.setRemindEnabled(checked) }
        binding.content.titleText.addTextChangedListener(HabitNameTextWatcher(this))
        binding.content.selectIcon.setOnClickListener {
            AddTagAction(this).invoke()
            // The list shows again once it has an item (ItemRemoveListener hides it when empty).
            binding.content.saveButton.visibility = if (tagNames.isEmpty()) View.GONE else View.VISIBLE
            tagAdapter?.notifyDataSetChanged()
        }
        binding.includedPicker.root.setOnClickListener(FragmentClickListener(this, 1))
        binding.includedFooter.frHour.setOnClickListener(CalendarClickListener(this, 2))
        binding.content.startAddIcon.setOnClickListener(MoodBadClickListener(this, 1))
        binding.includedLayout.saveButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.includedView.root.setOnClickListener { addToRoutine() }
    }

    /**
     * Fills the form from task and shows the controls of the mode: the add-to-routine button for a
     * habit that joins the routine, the save button otherwise; delete for an edited habit, the
     * edit menu for a habit from a collection.
     */
    fun updateViewBasedOnMode(task: TaskItem) {
        // Holds the passed object itself, so save later writes into the caller's TaskItem.
        this.task = task
        // These modes add the habit to the routine. The other modes save through the save button
        // instead.
        val toRoutine = mode == Mode.NEWTASK || mode == Mode.ADDTOROUTINE || mode == Mode.ADDTOROUTINEWITHCOLLECTION
        binding.valueLabel.text = getString(if (mode == Mode.EDITTASK || mode == Mode.EDITTASKCOLLECTION) R.string.edit_habit else R.string.new_habit)
        binding.includedView.root.visibility = if (toRoutine) View.VISIBLE else View.GONE
        binding.includedLayout.root.visibility = if (toRoutine) View.GONE else View.VISIBLE
        binding.iconTwo.visibility = if (mode == Mode.EDITTASK) View.VISIBLE else View.GONE
        binding.iconThree.visibility = if (mode == Mode.ADDTOROUTINEWITHCOLLECTION) View.VISIBLE else View.GONE
        binding.titleEdit.setText(task.name)
        binding.startInput.setText(task.note)
        if (task.ava.isNotEmpty()) binding.iconFour.setImageFromPath(task.ava)
        // A null colour becomes "", which matches no colour. save then leaves task.color
        // unchanged.
        selectColor(task.color.orEmpty())
        val goal = task.goal ?: Goal()
        binding.toggleSwitch.isChecked = goal.isOn
        binding.updateUi(goal.isOn)
        binding.endInput.setText(goal.unit)
        // Clamped to the picker's range: a target of 0 shows 1 and a target of 250 shows 100.
        binding.numberPicker.value = goal.target.coerceIn(1, 100)
        // indexOf gives -1 for a null or unknown period, which falls back to index 0, "day".
        binding.secondNumberPicker.value = periods.indexOf(goal.period?.lowercase()).coerceAtLeast(0)
        for ((view, day) in days) view.isSelected = task.repeat.contains(day)
        endDate = if (task.endDate.isApply) task.endDate.endDate else 0L
        endSwitch.isChecked = task.endDate.isApply
        showEndDate()
        // The schedule toggle is on when fewer than seven days repeat or an end date applies. A
        // seven-day repeat with no end date leaves it off.
        binding.includedTimer.toggle.isChecked = task.repeat.size < 7 || task.endDate.isApply
        binding.includedTimer.setChecked(binding.includedTimer.toggle.isChecked)
        binding.includedFooter.remindSwitch.isChecked = task.remind.isOpen
        binding.includedFooter.setRemindEnabled(task.remind.isOpen)
        // The hour is clamped, so 0 shows 1. The minute is set without clamping.
        binding.includedFooter.firstPicker.value = task.remind.hour.coerceIn(1, 12)
        binding.includedFooter.secondPicker.value = task.remind.minute
        binding.includedFooter.thirdPicker.value = if (task.remind.unit == "PM") 1 else 0
        tagNames.clear()
        // Only the titles are shown. save recovers each item's done status by title.
        task.checklist?.forEach { tagNames.add(it.title) }
        tagAdapter?.notifyDataSetChanged()
        // Goes through the same path as a pick from the sheet, so an empty tag shows the no_tag
        // text.
        onTagSelected(task.tag)
    }

    /** Writes the form's fields into task. */
    fun save() {
        // The name is trimmed; the note is kept as written.
        task.name = binding.titleEdit.text.toString().trim()
        task.note = binding.startInput.text.toString()
        // With no colour selected, task.color keeps its old value.
        colors.firstOrNull { it.isSelected }?.let { task.color = it.color }
        // The current progress is carried over from the old goal, or 0 when there was none.
        task.goal = Goal(
            binding.toggleSwitch.isChecked, binding.endInput.text.toString(), binding.numberPicker.value,
            periods[binding.secondNumberPicker.value], task.goal?.currentProgress ?: 0,
        )
        val scheduled = binding.includedTimer.toggle.isChecked
        val chosen = days.filter { it.first.isSelected }.map { it.second }
        // With the toggle off or no day chosen, the habit repeats on all seven days. Toggle on
        // with Monday and Wednesday chosen gives [2, 4].
        task.repeat = if (scheduled && chosen.isNotEmpty()) chosen else TaskItem().repeat
        // The end date applies only with the toggle on, the switch on and a date chosen.
        task.endDate = EndDate(scheduled && endSwitch.isChecked && endDate != 0L, endDate)
        task.remind = RemindTask(
            binding.includedFooter.remindSwitch.isChecked, binding.includedFooter.firstPicker.value,
            binding.includedFooter.secondPicker.value, if (binding.includedFooter.thirdPicker.value == 1) "PM" else "AM",
        )
        val before = task.checklist.orEmpty()
        // Status is matched by title, and new items start undone. If old items "Run" (done) and
        // "Swim" become "Run" and "Walk", the result is Run done and Walk not done. Duplicate
        // titles all take the first match's status.
        task.checklist = tagNames.map { name -> CheckList(name, before.firstOrNull { it.title == name }?.status ?: false) }
        task.tag = tag
        // The start date is set once, on the first save, to today at the start of the day.
        if (task.startDate == null) task.startDate = DateUtils.startOfDay(System.currentTimeMillis())
    }

    /**
     * Stores the habit in the routine: a new one (id 0) is inserted, an edited one updated. Every
     * habit of the routine made or edited here reaches the DB through this call.
     */
    fun storeTask() {
        // An id of 0 marks a habit not stored yet. The insert then runs in a coroutine on
        // lifecycleScope.
        if (task.id == 0L) {
            lifecycleScope.launch { CreateHabitAltTaskCoroutine(this@CreateNewHabitFragment).run() }
        } else {
            // An existing habit goes to the view model, which stores it.
            viewModel.refreshChannel.trySend(CollectionIntent.InsertTask(task))
        }
    }

    /** The add-to-routine button: the habit joins the routine and the screen closes. */
    fun addToRoutine() {
        // save has to come first so storeTask sends the form's values.
        save()
        storeTask()
        requireActivity().finish()
    }

    /** The edited habit is stored: its screen closes. */
    fun dismissSheet() {
        requireActivity().finish()
    }

    /** Prompt 2 asks before the edited habit is deleted; the habit then leaves the routine. */
    fun showPromptDialog(type: Int) {
        // Only prompt type 2 does anything.
        if (type != 2) return
        RewardAdHelper.showDeleteItemDialog(requireContext(), 1) {
            // The delete is launched, then the activity closes, both inside the dialog's callback.
            lifecycleScope.launch { CreateHabitTaskCoroutine(this@CreateNewHabitFragment).run() }
            requireActivity().finish()
        }
    }

    /** Marks the reminder frame being set. */
    fun selectFrame(selected: FrameLayout, vararg others: FrameLayout) {
        // Selection marks the chosen frame; every frame passed in others is unmarked.
        selected.isSelected = true
        others.forEach { it.isSelected = false }
    }

    override fun onTagSelected(tag: String) {
        // "No Tag" is stored as "". Any other name is kept as given.
        this.tag = if (tag == "No Tag") "" else tag
        binding.includedPicker.valueText.text = this.tag.ifEmpty { getString(R.string.no_tag) }
    }

    private fun leave() {
        // An edited habit closes its activity. The other modes go back to the previous fragment.
        if (mode == Mode.EDITTASK) requireActivity().finish() else parentFragmentManager.popBackStack()
    }

    private fun selectColor(color: String) {
        // Compared ignoring case, so "#b6d6dd" still selects "#B6D6DD".
        colors.forEach { it.isSelected = it.color.equals(color, ignoreCase = true) }
        // Copies are submitted so the adapter's old list keeps the previous flags and the diff
        // sees which rows changed.
        colorAdapter?.submitList(colors.map { it.copy() })
    }

    private fun pickEndDate() {
        // The picker opens on the chosen end date, or on today when none is set.
        val day = Calendar.getInstance().apply { if (endDate != 0L) timeInMillis = endDate }
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            endDate = DateUtils.startOfDay(Calendar.getInstance().apply { set(year, month, dayOfMonth) }.timeInMillis)
            // Checking the switch fires its listener, but endDate is no longer 0, so no second
            // picker opens.
            endSwitch.isChecked = true
            showEndDate()
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showEndDate() {
        // The text is empty when no end date is chosen.
        endText.text = if (endDate == 0L) "" else DateFormat.getDateInstance(DateFormat.MEDIUM).format(endDate)
    }

    class TextDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A string is both its identity and its content, so two equal checklist entries count as
         * the same row.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    class ColorDiffCallback : DiffUtil.ItemCallback<ColorTask>() {
        /**
         * A colour row is identified by its hex string, and a change of selection shows up as
         * changed contents.
         */
        override fun areItemsTheSame(oldItem: ColorTask, newItem: ColorTask) = oldItem.color == newItem.color

        override fun areContentsTheSame(oldItem: ColorTask, newItem: ColorTask) = oldItem == newItem
    }
}
