/*
 * Picks a tag in a bottom sheet. onCreateView builds a list adapter whose row taps index into
 * tags, wires the close, save and add-tag controls, and starts TagInitCoroutine to fill the list.
 * Picking a tag, by a row tap or by the save button, calls listener and then dismisses. Adding a
 * tag first stores a TagRecord, then sets title to the new name, then reloads through
 * TagInitCoroutine.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import app.habit.model.TagRecord
import app.habit.viewmodel.CollectionViewModel
import app.ui.adapter.BindingListAdapter
import app.ui.binding.TagBindingBase
import app.ui.callback.CheckItemCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.Tag
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The tag sheet (bottomsheet_fragment_new_habit): the stored tags, "No Tag" first, with title (the
 * current tag) selected. A tap hands the tag to listener and closes the sheet; in mode 0 a new tag
 * can be written and stored.
 */
class BottomsheetNewHabitFragment : BottomSheetDialogFragment() {

    /** Hears the tag picked in the sheet: the new-habit form, and CreateChallengeActivity.Callback. */
    interface OnTagSelectedListener {
        fun onTagSelected(tag: String)
    }

    /**
     * Read only in onCreateView, where it becomes the binding's selected position, so it must be
     * set before the sheet's view is created.
     */
    var mode = 0
    /**
     * Replaced by a newly stored tag's name before the list is reloaded.
     */
    var title = ""
    /**
     * Row taps index into this list, so it must hold the same entries, in the same order, as the
     * adapter shows.
     */
    var tags = ArrayList<Tag>()
    var tagAdapter: BindingListAdapter<Tag>? = null
    val viewModel: Lazy<CollectionViewModel> = sharedViewModel()
    var listener: OnTagSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TagBindingBase.inflate(inflater, container, false)
        tagAdapter = BindingListAdapter(R.layout.item_tag, inflater, TagDiffCallback()).also {
            it.listener = object : CheckItemCallback {
                // Throws IndexOutOfBounds if a row is tapped before tags holds that position.
                override fun onItemClicked(position: Int) = pick(tags[position].name)
            }
        }
        binding.setTags(tagAdapter)
        binding.setSelectedPosition(mode)
        binding.clearIcon.setOnClickListener { dismiss() }
        // Takes the first tag flagged selected. When none is flagged, nothing happens and the
        // sheet stays open.
        binding.saveButton.saveButton.setOnClickListener { tags.firstOrNull { it.isSelected }?.let { pick(it.name) } }
        binding.chipLayout.setOnClickListener {
            // Whitespace is trimmed, so a blank name stores nothing.
            val name = binding.textInput.text.toString().trim()
            if (name.isNotEmpty()) {
                // The input is cleared at once, before the insert coroutine runs.
                binding.textInput.setText("")
                lifecycleScope.launch {
                    // The insert runs in lifecycleScope, so it is cancelled if the sheet is
                    // destroyed first. title changes and the list reloads only after the insert
                    // returns.
                    AppDatabase.getDatabase(requireContext()).getHabitDao().insertTag(TagRecord(name))
                    title = name
                    TagInitCoroutine(this@BottomsheetNewHabitFragment).initTags()
                }
            }
        }
        // The first load of the stored tags.
        lifecycleScope.launch { TagInitCoroutine(this@BottomsheetNewHabitFragment).initTags() }
        return binding.root
    }

    private fun pick(tag: String) {
        listener?.onTagSelected(tag)
        dismiss()
    }

    class TagDiffCallback : DiffUtil.ItemCallback<Tag>() {
        /**
         * Rows are matched by name, so a reload keeps the row of a tag with the same name and
         * redraws it only when the Tag differs by equals.
         */
        override fun areItemsTheSame(oldItem: Tag, newItem: Tag) = oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: Tag, newItem: Tag) = oldItem == newItem
    }
}
