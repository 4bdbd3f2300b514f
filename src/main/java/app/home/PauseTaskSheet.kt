/*
 * Bottom sheet offering four pause durations as selectable tags and passing the chosen one to
 * onDurationSelected when the save button is pressed. Tag positions map by index to durations, so
 * tapping the third tag and saving calls back with 7. The view is inflated and its two required
 * children are looked up by hand; if either is missing, the sheet throws instead of returning a
 * view. previousPosition decides which flag to clear, while selectedPosition decides which
 * duration is sent.
 */
package app.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindingListAdapter
import app.ui.binding.SaveButtonBinding
import app.ui.callback.CheckItemCallback
import androidx.viewbinding.ViewBindings
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.Tag
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PauseTaskSheet : BottomSheetDialogFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Both start at 0 to match the first tag, which is created already selected.
     */
    private var selectedPosition = DEFAULT_INDEX
    private var previousPosition = DEFAULT_INDEX

    var onDurationSelected: ((Int) -> Unit)? = null

    private var tags = arrayListOf<Tag>()

    /**
     * Parallel to tags: the tag at index i sends durations[i], so the last option sends -1.
     */
    private val durations = listOf(1,3,7,-1)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetBackgroundListener(dialog as BottomSheetDialog, DEFAULT_INDEX))
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_pause_task, container, false)

        // Holds the save button id unless that view is found and the list is not, in which case it
        // becomes rcv_pause before the throw. For example, a layout lacking only rcv_pause reports
        // rcv_pause.
        var missingId = R.id.layout_btn_save
        val saveButtonView = ViewBindings.findChildViewById<View>(view, R.id.layout_btn_save)
        if (saveButtonView != null) {
            val bind = SaveButtonBinding.bind(saveButtonView)
            val rcv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcv_pause)
            if (rcv != null) {
                val root = view as LinearLayoutCompat

                // Rebuilt on each view creation, with the first tag preselected so saving without
                // a tap sends durations[0], which is 1.
                tags = arrayListOf(
                    Tag(getString(R.string.for_1_day), isSelected = true),
                    Tag(getString(R.string.for_3_days)),
                    Tag(getString(R.string.for_7_days)),
                    Tag(getString(R.string.until_i_change_it))
                )

                val tagAdapter = BindingListAdapter<Tag>(
                    R.layout.item_tag,
                    layoutInflater,
                    TagDiffCallback()
                )
                tagAdapter.submitList(tags)
                tagAdapter.listener = object : CheckItemCallback {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onItemClicked(position: Int) {
                        // Example: with previousPosition 0, a tap on 2 clears tag 0, flags tag 2
                        // and leaves both positions at 2. Tapping 2 again takes the else branch.
                        if (previousPosition != -1 && previousPosition != position) {
                            tags[previousPosition].isSelected = false
                            previousPosition = position
                        } else {
                            previousPosition = position
                        }

                        tags[position].isSelected = true

                        tagAdapter.notifyDataSetChanged()

                        selectedPosition = position
                    }
                }
                rcv.adapter = tagAdapter

                bind.saveButton.text = "NEXT"

                // Dismisses after invoking the callback; a null callback just closes the sheet.
                bind.saveButton.setOnClickListener {
                    onDurationSelected?.invoke(durations[selectedPosition])
                    dismiss()
                }

                return root
            }
            missingId = R.id.rcv_pause
        }
        // A required child view is missing from the layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Tags are matched by equality and counted unchanged when their names are equal.
     */
    class TagDiffCallback : DiffUtil.ItemCallback<Tag>() {
        override fun areItemsTheSame(
            oldItem: Tag,
            newItem: Tag
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Tag,
            newItem: Tag
        ): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
