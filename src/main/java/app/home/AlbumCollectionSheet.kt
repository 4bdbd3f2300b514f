/*
 * Bottom sheet that lets the user pick one of twenty album cover drawables and hands the chosen
 * resource id back through OnCollectionSelectedListener. A row tap moves the single isSelected
 * flag, records the drawable, turns the save button from gray to teal green and shows the pick in
 * selectIcon. Saving does nothing until a row has been tapped. Selection state lives in the
 * sheet's fields and in the AlbumCollection objects, which are changed in place.
 */
package app.home

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.ui.adapter.BindingListAdapter
import app.ui.binding.ContentBaseBinding
import app.ui.callback.CheckItemCallback
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.AlbumCollection
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AlbumCollectionSheet : BottomSheetDialogFragment() {

    /**
     * Fixed list behind the adapter; the click handler flips isSelected on these same objects by
     * adapter position, so list order must match row order.
     */
    private val collections = arrayListOf(
        AlbumCollection(R.drawable.album_collection1),
        AlbumCollection(R.drawable.album_collection2),
        AlbumCollection(R.drawable.album_collection3),
        AlbumCollection(R.drawable.album_collection4),
        AlbumCollection(R.drawable.album_collection5),
        AlbumCollection(R.drawable.album_collection6),
        AlbumCollection(R.drawable.album_collection7),
        AlbumCollection(R.drawable.album_collection8),
        AlbumCollection(R.drawable.album_collection9),
        AlbumCollection(R.drawable.album_collection10),
        AlbumCollection(R.drawable.album_collection11),
        AlbumCollection(R.drawable.album_collection12),
        AlbumCollection(R.drawable.album_collection13),
        AlbumCollection(R.drawable.album_collection14),
        AlbumCollection(R.drawable.album_collection15),
        AlbumCollection(R.drawable.album_collection16),
        AlbumCollection(R.drawable.album_collection17),
        AlbumCollection(R.drawable.album_collection18),
        AlbumCollection(R.drawable.album_collection19),
        AlbumCollection(R.drawable.album_collection20)
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Index of the row whose flag was last set. It starts at DEFAULT_INDEX, so the first tap on
     * another row clears row 0's flag.
     */
    private var selectedPosition = DEFAULT_INDEX

    /**
     * Stays -1 until a row is tapped; the save click checks for -1 before calling the listener.
     */
    var selectedDrawable: Int = -1

    /**
     * When null, a save after a pick still dismisses the sheet without reporting anything.
     */
    var listener: OnCollectionSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(TransparentSheetShowListener(dialog as BottomSheetDialog))
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = ContentBaseBinding.inflate(inflater, container, false)
        binding.saveButton.saveButton.text = getString(R.string.next)

        val adapter = BindingListAdapter<AlbumCollection>(
                R.layout.item_album_collection,
                layoutInflater,
                AlbumCollectionDiffCallback()
        )
        adapter.listener = object : CheckItemCallback {
            override fun onItemClicked(position: Int) {
                // Example: with selectedPosition 0 and a tap on row 4, row 0's flag is cleared,
                // selectedPosition becomes 4, row 4 is flagged and selectedDrawable becomes
                // album_collection5. A second tap on row 4 takes the first branch and changes
                // nothing.
                if (selectedPosition == -1 || selectedPosition == position) {
                    selectedPosition = position
                } else {
                    collections[selectedPosition].isSelected = false
                    selectedPosition = position
                }

                collections[position].isSelected = true
                // Redraws every row, because the flags were changed on the existing objects rather
                // than through a new list.
                adapter.notifyDataSetChanged()
                selectedDrawable = collections[position].resDrawable

                binding.saveButton.saveButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.teal_green))

                // Only the first pick swaps addIcon out for selectIcon; later picks just change
                // the image set below.
                if (binding.selectIcon.visibility == View.GONE) {
                    binding.addIcon.visibility = View.GONE
                    binding.selectIcon.visibility = View.VISIBLE
                }

                binding.selectIcon.setImageResource(selectedDrawable)
            }
        }
        adapter.submitList(collections)
        binding.albumList.adapter = adapter

        // Starts gray while nothing is picked; the first row tap recolours it.
        binding.saveButton.saveButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray))
        binding.saveButton.saveButton.setOnClickListener {
            // Ignores taps until a drawable has been chosen, so the listener only receives one of
            // the listed drawables.
            if (selectedDrawable != -1) {
                listener?.onItemSelected(selectedDrawable)
                dismiss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.dialog as? BottomSheetDialog)?.behavior?.apply {
            this.isHideable = false
            this.peekHeight = 200
            this.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // Callback for the selected album collection
    interface OnCollectionSelectedListener {
        fun onItemSelected(drawableId: Int)
    }

    /**
     * Items are matched by equality and counted unchanged when their drawable ids are equal.
     */
    class AlbumCollectionDiffCallback : DiffUtil.ItemCallback<AlbumCollection>() {
        override fun areItemsTheSame(
            oldItem: AlbumCollection,
            newItem: AlbumCollection
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AlbumCollection,
            newItem: AlbumCollection
        ): Boolean {
            return oldItem.resDrawable == newItem.resDrawable
        }
    }

}
