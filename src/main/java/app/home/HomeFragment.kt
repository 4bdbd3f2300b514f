package app.home

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.habit.intent.HomeIntent
import app.habit.model.Challenge
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import app.habit.state.HomeUiState
import app.habit.viewmodel.HomeViewModel
import app.habit.viewmodel.getAllHistory
import app.settings.getPrefs
import app.ui.DispatchClickListener
import app.ui.adapter.BaseBindingFragment
import app.ui.adapter.BindingListAdapter
import app.ui.binding.HomeContentBinding
import app.util.DateUtils
import com.google.android.material.chip.Chip
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.ChallengeHomeItem
import com.zalnovex.habittrackingandroid.data.model.MonthCalenderModel
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import habittracker.calendar.TaskAdapter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import listeners.ChallengeItemListener
import java.text.SimpleDateFormat

/**
 * The home tab: the habits due on the shown day (selectedDate, changed from the week strip or the
 * calendar), filtered by the category chips, the day's done percentage, and the habits of joined
 * challenges as cards. Checking, pausing and deleting a habit go through TaskItemListener.
 */
class HomeFragment : BaseBindingFragment<HomeContentBinding>(HomeBindingInflater) {
    companion object {
        /** Set when a task was saved; Home then reloads the day. */
        @JvmField
        val taskSaved = MutableLiveData<Boolean>()

        /**
         * Tag of the all-habits chip, never its text, which comes from R.string.all.
         */
        private const val ALL = "   All   "

        /** The shown day, at midnight. It outlives the fragment, which is rebuilt to show another day. */
        var selectedDate: Long = DateUtils.startOfDay(System.currentTimeMillis())

        val todayMillis: Long get() = selectedDate

        /** A pause starts on the shown day. */
        val currentValueMode: Long get() = selectedDate

        /** The id of the shown day's history entry. */
        var key = 0L

        var skipNextRefresh = false

        var challengeData: List<Challenge> = emptyList()

        const val x = 0

        /** Each task's state on the shown day, as its history entry stores it. */
        fun toTasksInDay(list: List<TaskItem>): List<TaskInDay> = list.filter { it.id != -2L }.map {
            val goal = it.goal
            val current = goal?.currentProgress ?: 0
            val target = goal?.target ?: 1
            // A missing goal counts as progress 0 of target 1, and a target of zero or less gives
            // 0. For example 3 of 4 gives 75, 1 of 3 gives 33 and 6 of 4 is capped at 100.
            TaskInDay(it.id, if (target <= 0) 0 else minOf(100, current * 100 / target), current, it.isPausedOn(selectedDate))
        }
    }

    /**
     * Built on first use, from this fragment's own store.
     */
    val viewModel: HomeViewModel by lazy { HomeViewModelProvider(this, FragmentProvider(this)).invoke() as HomeViewModel }

    fun viewModel() = viewModel

    fun homeViewModel() = viewModel

    var tasks: MutableList<TaskItem> = mutableListOf()
    var filteredTasks: MutableList<TaskItem> = mutableListOf()

    /** Every habit, whose categories the chips offer. */
    var taskList: List<TaskItem> = emptyList()
    var taskAdapter: TaskAdapter? = null
    val adapter get() = taskAdapter
    val weekItems = ArrayList<MonthCalenderModel>()
    /**
     * Null days are ignored; any other day rebuilds Home for it.
     */
    val weekAdapter = DayCellAdapter({ day -> if (day != null) selectDate(day.date) }, 7)
    var selectedWeekIndex = 0

    var currentEntry: TaskHistoryEntry? = null
        set(value) {
            field = value
            // key follows the entry and stays 0 until the entry has a row id.
            key = value?.id ?: 0L
            // An entry created for the day is stored in the background; its row id is taken once
            // it is there, so later saves update that row.
            if (value != null && value.id == 0L) lifecycleScope.launch {
                // Waits for the first stored entry of that date; the entry's date must be set, or
                // this throws.
                value.id = viewModel.taskRepository.getHistoryByDate(value.date!!).filterNotNull().first().id
                // The entry may have been replaced meanwhile; key then stays with the newer one.
                if (field === value) key = value.id
            }
        }
    val historyEntry: TaskHistoryEntry? get() = currentEntry

    /** The last day of all history; it carries the streak. */
    var latestEntry: TaskHistoryEntry? = null
    var challenges: List<ChallengeHomeItem> = emptyList()
    private val challengeAdapter by lazy {
        BindingListAdapter(R.layout.item_challenge_home, layoutInflater, ChallengeDiffCallback())
    }
    val pauseSheet = PauseTaskSheet()
    val calendarDialog = CalendarDialogFragment()
    private var tasksLoaded = false

    override fun initViews(view: View) {
        viewModel.buildWeek(selectedDate)
        val today = DateUtils.startOfDay(System.currentTimeMillis())
        // Day name over day number, in the default locale.
        val format = SimpleDateFormat("EEE\nd")
        viewModel.days.mapTo(weekItems) {
            val date = DateUtils.toEpochMillis(it)
            // Compared as exact millis with selectedDate and today, both kept at start of day.
            MonthCalenderModel(format.format(date), date, date == selectedDate, date == today)
        }
        // Is -1 when the selected day is not in the built week.
        selectedWeekIndex = weekItems.indexOfFirst { it.isSelected }
        weekAdapter.items = weekItems
        binding.rcvWeek.adapter = weekAdapter
        // Posted, so the scroll runs once the strip is laid out.
        binding.rcvWeek.post(PositionRunnable(this, selectedWeekIndex))
        // The adapter reads selectedDate at each call, not the value at creation.
        taskAdapter = TaskAdapter { selectedDate }.also { it.listener = TaskItemListener(this) }
        binding.itemList.adapter = taskAdapter
        binding.itemList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Every attached row calls this; postFirstVisit lets it through once.
            override fun onChildViewAttachedToWindow(view: View) = postFirstVisit()
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        challengeAdapter.listener = object : ChallengeItemListener {
            override fun onItemClick(item: ChallengeHomeItem) {}

            override fun onItemAction(position: Int, item: ChallengeHomeItem) {
                // The card may still hold an equal item of an earlier list; the coroutine reads the current one.
                challenges[position].stateDone = !item.stateDone
                lifecycleScope.launch { ChallengeDoneCoroutine(this@HomeFragment, item, position).run() }
            }
        }
        binding.rcvChallenge.adapter = challengeAdapter
        calendarDialog.listener = CalendarDateListener(this, calendarDialog)
        // Read once here; the premium views follow a change only when the views are built again.
        val isPro = requireContext().getPrefs().getBoolean("SETTINGS_IS_PRO", false)
        binding.setPremium(isPro)
        binding.btnPremiumTop.visibility = if (isPro) View.GONE else View.VISIBLE
        binding.adView.visibility = View.GONE
        updateHeader()

        lifecycleScope.launch { HomeObserveStateCoroutine(this@HomeFragment).observeState() }
        lifecycleScope.launch { viewModel.uiState.collect { onTasksLoaded(it) } }
        lifecycleScope.launch { viewModel.getAllHistory() }
        lifecycleScope.launch {
            viewModel.historiesState.collect {
                HomeEntriesCollector(this@HomeFragment).emit(it)
                // Entries set week progress on the items in place, so the whole strip is redrawn.
                weekAdapter.notifyDataSetChanged()
                updateHeader()
            }
        }
        lifecycleScope.launch {
            viewModel.taskRepository.observeAll().collect {
                TaskListCollector(this@HomeFragment).emit(it)
                // A new taskList can change which categories the chips offer.
                updateChips()
            }
        }
        lifecycleScope.launch { HomeSetEventCoroutine(this@HomeFragment).run() }
        lifecycleScope.launch { InitViewCollector(this@HomeFragment)() }
        // Bound to the view's lifecycle, so observing stops with the view.
        taskSaved.observe(viewLifecycleOwner) { HomeRefreshObserver(this).invoke(it) }
    }

    override fun setupListeners() {
        binding.ivCalender.setOnClickListener(DispatchClickListener(this, 3))
        binding.btnPremiumTop.setOnClickListener {
            startActivity(Intent(requireContext(), SubscriptionsActivity::class.java))
        }
        // No line of the first commit opens the mood journal; the button beside the mood text does.
        binding.addMoodButton.setOnClickListener {
            startActivity(Intent(requireContext(), MoodActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the rebuild, so one set flag gives one rebuild.
        if (HomeState.needsRefresh) {
            HomeState.needsRefresh = false
            (requireActivity() as MainActivity).refreshHome()
        }
    }

    /** The day's tasks arrived (again, after a change to any task): their goals take the day's progress. */
    private suspend fun onTasksLoaded(state: HomeUiState) {
        // Idle carries no tasks; any other non-success state shows an empty list.
        if (state is HomeUiState.Idle) return
        tasks = (state as? HomeUiState.UiStateSuccess)?.data.orEmpty().toMutableList()
        // A day that had no habits keeps an entry that was never stored; it is stored once habits come.
        currentEntry?.takeIf { it.id == 0L && it.tasksInDay.isEmpty() }?.let { it.tasksInDay = buildTasksInDay(tasks); viewModel.persistHistory(it) }
        // Progress comes from the shown day's entry, so each habit shows that day's value.
        currentEntry?.tasksInDay?.forEach { day -> tasks.firstOrNull { it.id == day.taskId }?.goal?.currentProgress = day.progressGoal }
        for (task in tasks) {
            // Matched by substring, ignoring case; a period naming both runs both.
            val period = task.goal?.period.orEmpty().lowercase()
            if (period.contains("week")) WeekGoalProgressCoroutine(this, task).run()
            if (period.contains("month")) MonthGoalProgressCoroutine(this, task).run()
        }
        // The first load asks for the day's entry instead of drawing; later loads draw at once.
        if (tasksLoaded) {
            refreshTasks(tasks)
        } else {
            tasksLoaded = true
            viewModel.getHistoryByDate(selectedDate)
        }
    }

    fun buildTasksInDay(list: List<TaskItem>) = toTasksInDay(list)

    /** Shows the given day: Home is built again for it. */
    fun selectDate(date: Long) {
        // Stored at midnight, since the week strip compares exact values.
        selectedDate = DateUtils.startOfDay(date)
        (requireActivity() as MainActivity).refreshHome()
    }

    /** Scrolls the week strip to the week of the given day. */
    fun setSelectedPosition(position: Int) {
        (binding.rcvWeek.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position - position % 7, 0)
    }

    /** Redraws the week strip, whose days' progress changed. */
    fun resetState() {
        weekAdapter.notifyDataSetChanged()
    }

    fun updateHeader() {
        if (view == null) return
        // Today is worked out at each call, so the header follows midnight when redrawn.
        binding.txtDate.text = if (selectedDate == DateUtils.startOfDay(System.currentTimeMillis())) getString(R.string.today)
        else SimpleDateFormat("EEE, d MMM yyyy").format(selectedDate)
        // Shows 0 before any history has loaded.
        binding.txtContent.text = getString(R.string.streak_days, latestEntry?.currentStreakDay ?: 0)
        val avatar = requireContext().getPrefs().getString("SETTINGS_AVA_PROFILE", "").orEmpty()
        // The stored avatar is a drawable id as text; anything else falls back to the first
        // avatar.
        binding.ivAvatar.setImageResource(avatar.toIntOrNull() ?: R.drawable.ava_profile_1)
    }

    /** Shows the tasks: the challenge cards, the list under the checked chip and the day's progress. */
    fun refreshTasks(list: MutableList<TaskItem>) {
        if (view == null) return
        // Tasks with a subTag become challenge cards, done once progress reaches the target.
        challenges = list.filter { it.subTag.isNotEmpty() }.map {
            val goal = it.goal
            ChallengeHomeItem(it.id, it.note, it.name.orEmpty(), goal != null && goal.currentProgress >= goal.target, it.ava)
        }
        challengeAdapter.submitList(challenges)
        binding.rcvChallenge.visibility = if (challenges.isEmpty()) View.GONE else View.VISIBLE
        updateChips()
        // With no chip checked yet, the list and progress stay as they were.
        val chip = binding.chipgroupCategory.findViewById<Chip>(binding.chipgroupCategory.checkedChipId) ?: return
        // Calling the listener directly filters the list for the checked chip again.
        ChipCheckListener(chip, this).onCheckedChanged(chip, true)
        refreshProgress(list)
    }

    /** The share of the day's habits done, paused ones left out. */
    fun refreshProgress(list: List<TaskItem>) {
        // Id -2 is left out, as in toTasksInDay.
        val counted = list.filter { it.id != -2L && !it.isPausedOn(selectedDate) }
        val done = counted.count { val goal = it.goal; goal != null && goal.currentProgress >= goal.target }
        // For example 2 done of 5 counted passes (2, 5).
        val percent = DateUtils.percentOf(done, counted.size)
        binding.sbProgress.progress = percent
        binding.txtProgress1.text = percent.toString()
        binding.txtProgress2.text = done.toString()
        binding.txtUnit2.text = "/" + counted.size
    }

    /** One chip for all habits and one for each category; the checked one stays checked. */
    private fun updateChips() {
        if (view == null) return
        val group = binding.chipgroupCategory
        // Empty categories get no chip, and each category gets only one.
        val tags = listOf(ALL) + (taskList + tasks).map { it.category }.filter { it.isNotEmpty() }.distinct()
        // Unchanged tags keep the chips as they are, check included.
        if ((0 until group.childCount).map { group.getChildAt(it).tag } == tags) return
        // A checked category that no longer exists falls back to All.
        val checkedTag = group.findViewById<Chip>(group.checkedChipId)?.tag ?: ALL
        group.removeAllViews()
        for (tag in tags) {
            val chip = Chip(requireContext())
            chip.id = View.generateViewId()
            chip.tag = tag
            chip.text = if (tag == ALL) getString(R.string.all) else tag
            chip.isCheckable = true
            chip.isCheckedIconVisible = false
            group.addView(chip)
            // Checked before the listener is set, so building the chips starts no filtering.
            chip.isChecked = tag == checkedTag
            updateChip(chip, chip.isChecked)
            chip.setOnCheckedChangeListener(ChipCheckListener(chip, this))
        }
        // The listener is set by now, so this check also filters the list.
        if (group.checkedChipId == View.NO_ID) (group.getChildAt(0) as Chip).isChecked = true
    }

    fun updateChip(chip: Chip, isChecked: Boolean) {
        val context = requireContext()
        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, if (isChecked) R.color.home_accent else R.color.home_surface))
        chip.setTextColor(ContextCompat.getColor(context, if (isChecked) R.color.white else R.color.text_primary))
    }

    fun closeScreen() {
        requireActivity().finish()
    }

    private var firstVisitPosted = false

    /**
     * The first visits, once a visit when the list shows its first row: TargetDispatchRunnable case 5 opens the
     * flash sale the first time and shows the swipe guide the next, which ends them.
     */
    private fun postFirstVisit() {
        // Once per fragment instance, and never once the guide flag is set.
        if (firstVisitPosted || requireContext().getPrefs().getBoolean("SETTINGS_IS_SHOW_GUIDE_FIRST", false)) return
        firstVisitPosted = true
        binding.itemList.post(dispatch.tasks.TargetDispatchRunnable(this, 5))
    }
}

/** Saves the task's pause and the shown day's history without it, and shows the list again. */
suspend fun updateSettings(fragment: HomeFragment, task: TaskItem) {
    fragment.viewModel.taskRepository.updateTask(task)
    // With no entry for the shown day, only the task is saved.
    fragment.historyEntry?.let {
        it.tasksInDay = fragment.buildTasksInDay(fragment.tasks)
        fragment.viewModel.intentFlow.emit(HomeIntent.UpdateHistoryIntent(it))
    }
    fragment.refreshTasks(fragment.tasks)
}
