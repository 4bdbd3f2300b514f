package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.challenge.ChallengeButtonUpdater
import app.habit.model.FeelingTagModel
import app.habit.ui.ItemSelectionAdapter
import app.home.MoodBadClickListener
import app.home.MoodClickListener
import app.ui.DispatchClickListener
import app.ui.binding.DetailBinding
import com.zalnovex.habittracker.habitplanner.R
import dialog.HabitDialogCallback

/**
 * The mood-note dialog over TodayMoodActivity. Step 1 is the mood the activity picked; step 2 picks
 * feelings, step 3 reasons and a note. Continue on step 3 hands the note and both tag lists to
 * [listener]; closing tells it the dialog was dismissed.
 */
class NoteDialog(val activity: TodayMoodActivity, val listener: HabitDialogCallback?) :
    Dialog(activity, R.style.AppTheme) {
    var binding: DetailBinding? = null
    /**
     * Starts at 2 because step 1, the mood, was already picked in the activity.
     */
    var step = 2
    val feelings = tags(R.array.mood_feelings)
    val reasons = tags(R.array.mood_reasons)
    var adapter: ItemSelectionAdapter? = null

    /**
     * The mood is read once, when the lists are built at construction; a later change of
     * selectedMood does not reach these tags.
     */
    private fun tags(array: Int) =
        activity.resources.getStringArray(array).mapTo(ArrayList()) { FeelingTagModel(activity.selectedMood.toString(), it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DetailBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // A selected tag takes the colour of the picked mood.
        adapter = ItemSelectionAdapter(
            when (activity.selectedMood) { 2 -> "#EEC9AA"; 3 -> "#BEE4B8"; 4 -> "#B6D6DD"; 5 -> "#8F67B8"; else -> "#EBB2BD" }
        )
        adapter!!.listener = ChallengeButtonUpdater(this)
        // The dialog opens on the feelings list, which matches step 2.
        adapter!!.setData(feelings)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter

        binding.titleText.setOnClickListener(DispatchClickListener(this, 7))
        binding.headerContainer.setOnClickListener(MoodBadClickListener(this, 6))
        binding.root.setOnClickListener(MoodClickListener(this, 8))
    }

    /** Closes the dialog without saving. */
    fun closeScreen() {
        dismiss()
        // The listener is told after dismiss(), and only when one was given.
        listener?.onDialogDismissed()
    }

    fun getString(resId: Int): String = context.getString(resId)
}
