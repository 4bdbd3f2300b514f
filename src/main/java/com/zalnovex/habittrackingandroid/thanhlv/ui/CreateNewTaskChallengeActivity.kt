/*
 * Parses the task from the "data" JSON, then lets the user change its name, icon and colour. The
 * current icon and colour live in the icon and color fields. Every colour change goes through
 * selectOption, which redraws the preview through showIcon, and fill reuses that same path to copy
 * an earlier task. applyChanges copies only the colour into task; the name stays in the text field
 * and the icon in its field. OldTaskDialog reads the shared CreateChallengeActivity.items, so it
 * lists tasks from the challenge being built.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.habit.model.CreateTaskChallenge
import app.habit.ui.EmojiAdapter
import app.habit.ui.OldTaskAdapter
import app.home.CalendarClickListener
import app.home.MoodClickListener
import app.home.MoodNeutralClickListener
import app.ui.binding.ActivityCreateNewTaskChallengeBinding
import app.ui.binding.ChallengeListBinding
import listener.ScreenClickListener
import com.google.gson.Gson
import com.zalnovex.habittracker.habitplanner.R

/**
 * Edits one task of a new challenge (extra "data"; action "action_edit" for a task that exists):
 * its name, icon and colour, typed in or taken from an earlier task. Save hands it back under
 * "data_new_task_result", 999 for an edited task, 868 for a new one.
 */
class CreateNewTaskChallengeActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Colours are matched to binding.colorOptions by position, so colorOptions must have no
         * more views than this list has entries.
         */
        private val COLORS = listOf("#B6D6DD", "#EEC9AA", "#BEE4B8", "#EBB2BD", "#8F67B8")
    }

    lateinit var binding: ActivityCreateNewTaskChallengeBinding
    /**
     * This is null when "data" is missing, because Gson returns null for a null string. Every use
     * below goes through ?. for that reason.
     */
    var task: CreateTaskChallenge? = null

    /** The task as it came in when it is edited; null for a new one. */
    var result: CreateTaskChallenge? = null
    var icon = ""
    private var color = COLORS[0]
    val pickerDialog = OldTaskDialog()

    override fun bindViews() {
        binding = ActivityCreateNewTaskChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        task = Gson().fromJson(intent.getStringExtra("data"), CreateTaskChallenge::class.java)
        if (intent.action == "action_edit") result = task
        val emojis = assets.list("emoji").orEmpty().map { "emoji/$it" }
        binding.nameField.setText(task?.name)
        // A task with no icon gets the first emoji asset. This requires the emoji asset folder to
        // be non-empty, because first() throws on an empty list.
        icon = task?.icon.orEmpty().ifEmpty { emojis.first() }
        binding.colorOptions.forEachIndexed { i, view -> view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(COLORS[i])) }
        // This runs after icon is set, because selectOption redraws the preview from it. A colour
        // that is not in COLORS, or none at all, gives -1, which is raised to 0. For example,
        // "#BEE4B8" selects option 2 and an unknown colour selects option 0.
        selectOption(COLORS.indexOf(task?.color).coerceAtLeast(0))
        binding.emojiList.layoutManager = GridLayoutManager(this, 5)
        binding.emojiList.adapter = EmojiAdapter(this, emojis).also {
            it.listener = object : EmojiAdapter.OnEmojiSelectedListener {
                override fun onEmojiSelected(emoji: String) {
                    icon = emoji
                    showIcon()
                }
            }
        }
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener(ScreenClickListener(this, 9))
        // Option 1's listener from this loop is then replaced by CalendarClickListener, because a
        // view keeps only its last click listener.
        binding.colorOptions.forEachIndexed { i, view -> view.setOnClickListener { selectOption(i) } }
        binding.colorOptions[1].setOnClickListener(CalendarClickListener(this, 6))
        binding.btnOldTask.setOnClickListener(MoodNeutralClickListener(this, 4))
        binding.btnSave.setOnClickListener(MoodClickListener(this, 5))
    }

    /** Picks colour option i for the task. */
    fun selectOption(i: Int) {
        color = COLORS[i]
        // Only the chosen option stays fully opaque; the others are dimmed to 35%.
        binding.colorOptions.forEachIndexed { n, view -> view.alpha = if (n == i) 1f else 0.35f }
        showIcon()
    }

    /** The picked colour goes into the task. */
    fun applyChanges() {
        task?.color = color
    }

    /** Takes name, icon and colour of an earlier task. */
    fun fill(item: CreateTaskChallenge) {
        // The name and icon are set before selectOption, so its redraw shows the earlier task's
        // icon in that task's colour.
        binding.nameField.setText(item.name)
        icon = item.icon
        selectOption(COLORS.indexOf(item.color).coerceAtLeast(0))
    }

    private fun showIcon() {
        // The asset is decoded again on every call. The icon is tinted white over a background
        // tinted with the chosen colour.
        binding.imgIcon.setImageBitmap(BitmapFactory.decodeStream(assets.open(icon)))
        binding.imgIcon.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.imgIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
    }

    /** The earlier tasks of the challenge being made; picking one fills in this task. */
    class OldTaskDialog : DialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val root = inflater.inflate(R.layout.dialog_old_task, container, false) as ConstraintLayout
            val binding = ChallengeListBinding(root, root.findViewById(R.id.frame_container)!!, root.findViewById(R.id.list)!!)
            val adapter = OldTaskAdapter(requireContext())
            // This keeps only task rows (type above 1, since 0 and 1 are add buttons), one per
            // name. When two tasks share a name, the first in list order stays.
            adapter.items = CreateChallengeActivity.items.filter { it.type > 1 }.distinctBy { it.name }.toMutableList()
            adapter.onItemClickListener = object : OldTaskAdapter.OnOldTaskClickListener {
                override fun onItemClick(item: CreateTaskChallenge) {
                    (requireActivity() as CreateNewTaskChallengeActivity).fill(item)
                    dismiss()
                }
            }
            binding.list.layoutManager = LinearLayoutManager(requireContext())
            binding.list.adapter = adapter
            return root
        }
    }
}
