package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.graphics.BitmapFactory
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.challenge.CancelChallengeCoroutine
import app.challenge.DelayedRevealAction
import app.challenge.DeleteChallengeAction
import app.challenge.StartChallengeAction
import app.challenge.StartChallengeAfterAdAction
import app.challenge.getAllChallenges
import app.habit.model.Challenge
import app.habit.model.TaskItem
import app.habit.ui.TaskTimelineAdapter
import app.runnable.SwitchRunnable
import app.settings.getPrefs
import app.ui.DispatchClickListener
import app.ui.binding.ActivityDetailChallengeBinding
import app.util.DateUtils
import app.ui.RewardAdHelper
import com.google.gson.Gson
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.ChallengeJoinedHistory
import com.zalnovex.habittrackingandroid.data.model.EndDate
import com.zalnovex.habittrackingandroid.data.model.Goal
import com.zalnovex.habittrackingandroid.data.model.TaskTimelineModel
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import kotlinx.coroutines.runBlocking
import java.util.Calendar

/**
 * One challenge (extra "data", the Challenge as Gson JSON): its cover, texts and the timeline of its
 * tasks day by day. Starting it puts each day's tasks on Home for that day; the menu resets or stops
 * it, or deletes a custom one that is not running.
 */
class DetailChallengeActivity : BaseActivity() {
    lateinit var binding: ActivityDetailChallengeBinding
    var challenge: Challenge? = null
    var adapter: TaskTimelineAdapter? = null

    /** Whether the menu offers reset: the challenge is running. */
    val isRunning: Boolean get() = challenge?.joinedHistory != null

    override fun bindViews() {
        binding = ActivityDetailChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        // Without the extra, challenge is null; the screen stays blank and the methods below
        // return early.
        challenge = Gson().fromJson(intent.getStringExtra("data"), Challenge::class.java)
        adapter = TaskTimelineAdapter(this)
        binding.rcvTimeline.layoutManager = LinearLayoutManager(this)
        binding.rcvTimeline.adapter = adapter
        // Blocks until the first timeline is built, so the screen opens already filled.
        runBlocking { showChallenge() }
        binding.root.post(SwitchRunnable(this, 5))
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnStart.setOnClickListener { startChallenge() }
        binding.btnMenu.setOnClickListener(DispatchClickListener(this, 6))
    }

    /** Shows the challenge as it stands: texts, cover, timeline with progress, and start while it is not running. */
    suspend fun showChallenge() {
        val challenge = challenge ?: return
        binding.tvName.text = challenge.name
        binding.tvDescription.text = challenge.description
        // An empty image path gets the default drawable; any other value is an asset path.
        if (challenge.image.isEmpty()) binding.imgCover.setImageResource(R.drawable.img_target)
        else binding.imgCover.setImageBitmap(BitmapFactory.decodeStream(assets.open(challenge.image)))
        adapter?.tasks = buildTimeline()
        adapter?.notifyDataSetChanged()
        binding.btnStart.isVisible = !isRunning
    }

    /**
     * One row per task of every day, first and last marked as such; a task is done when its day's
     * history has it at 100, missed when its day has passed, else still to come. The progress shows
     * the share done.
     */
    suspend fun buildTimeline(): MutableList<TaskTimelineModel> {
        val dao = AppDatabase.getDatabase(this).getHabitDao()
        // Midnight today. A task dated before it that is not done counts as missed.
        val today = DateUtils.startOfDay(System.currentTimeMillis())
        val tasks = challenge?.days.orEmpty().flatMap { it.tasks.orEmpty() }
        val rows = tasks.mapIndexed { i, task ->
            val date = task.startDate
            // Done only if the entry for its exact start date has it at progress 100 or more. A
            // task with no date is still to come.
            val done = date != null && dao.findHistoryEntry(date)?.tasksInDay.orEmpty().any { it.taskId == task.id && it.progress >= 100 }
            val status = if (done) 1 else if (date != null && date < today) 2 else 0
            // Position 0 marks the first row, 2 the last and 1 the rows between. A single task is
            // marked first.
            TaskTimelineModel(task, if (i == 0) 0 else if (i == tasks.lastIndex) 2 else 1, status)
        }
        val done = rows.count { it.status == 1 }
        binding.tvProgress.text = getString(R.string.challenge_progress, done, rows.size)
        binding.progressBar.progress = DateUtils.percentOf(done, rows.size)
        return rows.toMutableList()
    }

    /**
     * Puts the challenge's tasks on Home from today: each day of the challenge takes the next date on
     * one of its repeat weekdays, and each of its tasks becomes a habit due on that date only. The
     * challenge is stored as joined today.
     */
    suspend fun saveChallengeTasks() {
        val challenge = challenge ?: return
        val dao = AppDatabase.getDatabase(this).getHabitDao()
        // Counting starts at midnight today, so today itself can be the first date.
        val calendar = Calendar.getInstance().apply { timeInMillis = DateUtils.startOfDay(System.currentTimeMillis()) }
        challenge.joinedHistory = ChallengeJoinedHistory(calendar.timeInMillis)
        for (day in challenge.days) {
            // Repeat holds Calendar.DAY_OF_WEEK values, and an empty repeat takes every day.
            // Starting on a Friday with repeat Monday and Wednesday, day 1 falls on Monday and day
            // 2 on Wednesday.
            while (challenge.repeat.isNotEmpty() && calendar.get(Calendar.DAY_OF_WEEK) !in challenge.repeat) calendar.add(Calendar.DATE, 1)
            val date = calendar.timeInMillis
            for (task in day.tasks.orEmpty()) {
                // The date and id written back into the challenge let buildTimeline find each
                // task's history later.
                task.startDate = date
                task.id = dao.insertTask(TaskItem(name = task.name, ava = task.icon, color = task.color, note = challenge.name,
                    challenge = challenge.name, goal = Goal(target = task.target), startDate = date,
                    endDate = EndDate(true, date), imgChallenge = challenge.image))
            }
            // The next challenge day never reuses the date just taken.
            calendar.add(Calendar.DATE, 1)
        }
        // Stored after every insert, so the saved challenge holds the new ids and dates.
        dao.updateChallenge(challenge)
    }

    /**
     * Start, and the menu's reset: a challenge with the premium mark takes the "start_challenge"
     * rewarded ad unless the user is pro; the others start at once.
     */
    fun startChallenge() {
        val challenge = challenge ?: return
        // tryCount -1 marks the free built-in challenge; 0 and above take the ad.
        if (!getPrefs().getBoolean("SETTINGS_IS_PRO", false) && challenge.tryCount >= 0) {
            RewardAdHelper.showWatchAdsDialog(this, "start_challenge", StartChallengeAfterAdAction(this), DelayedRevealAction(this))
        } else {
            // The loading view shows only when the challenge starts directly, without the ad.
            binding.loadingView.visibility = View.VISIBLE
            StartChallengeAction(this)()
        }
    }

    /** The menu's stop: the challenge's tasks leave Home and it no longer runs. */
    fun leaveChallenge() = runBlocking {
        // These run in this order and block the main thread until the screen shows the challenge
        // again.
        CancelChallengeCoroutine(this@DetailChallengeActivity).perform()
        getAllChallenges(this@DetailChallengeActivity)
        showChallenge()
    }

    /** The menu's delete, for a custom challenge that is not running. */
    fun deleteChallenge() = RewardAdHelper.showDeleteItemDialog(this, 2, DeleteChallengeAction(this))

    /** The menu's edit: no screen edits a challenge. */
    fun editChallenge() {}
}
