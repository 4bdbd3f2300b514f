/*
 * Shows a bottom sheet grid of avatar images from the app's "avatask" asset folder and reports the
 * chosen asset path. onCreateDialog attaches a show listener, onCreateView lists the assets,
 * prefixes each with "avatask/" and submits them to a list adapter, and onViewCreated then forces
 * the sheet fully open. A tap passes the path to onAvatarSelected and dismisses the sheet, so a
 * caller must set that callback before the user taps to receive the choice.
 */
package app.home

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindingListAdapter
import app.ui.binding.IconListBinding
import app.ui.listener.DayPresenter
import com.zalnovex.habittracker.habitplanner.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.recyclerview.widget.DiffUtil

class AvatarTaskSheet : BottomSheetDialogFragment() {

    /**
     * Set by the caller; when it is null, tapping an avatar only closes the sheet.
     */
    var onAvatarSelected: ((String) -> Unit)? = null
    private var avatars: List<String> = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      val s = super.onCreateDialog(savedInstanceState).apply {
            // The cast holds because BottomSheetDialogFragment builds its dialog as a
            // BottomSheetDialog.
            setOnShowListener(TransparentSheetShowListener(this as BottomSheetDialog))
        }
        return s
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = IconListBinding.inflate(inflater, container, false)
        val layoutManager = layoutInflater
        val adapter = BindingListAdapter(R.layout.item_ava_task, layoutManager, AvatarDiffCallback()).apply {
            listener = DayPresenter<String> { avatar ->
                onAvatarSelected?.invoke(avatar!!)
                dismiss()
            }
        }

        // list returns bare file names, or null, which becomes an empty grid.
        val avatarFiles = requireContext().assets.list("avatask") ?: emptyArray()
        val avatarPaths = avatarFiles.map { "avatask/$it" }
        adapter.submitList(avatarPaths.toMutableList())

        val spacingInPixels = resources.getDimensionPixelSize(R.dimen._20sdp)
        binding.recyclerView.apply {
            addItemDecoration(GridSpacingDecoration(spacingInPixels))
            this.adapter = adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as? BottomSheetDialog
        val bottomSheetBehavior = dialog?.behavior
        // The sheet cannot be swiped away and always opens fully expanded; peekHeight is in
        // pixels.
        bottomSheetBehavior?.apply {
            isHideable = false
            peekHeight = 200
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        private val spanCount = 5
        private val includeEdge = true

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            if (includeEdge) {
                // Each column shifts spacing/spanCount of the gap from its left side to its right,
                // so neighbours together always get one full gap: with spacing 20, column 0 gets
                // left 20 and right 4, column 1 gets left 16, which makes 20 between them, and
                // column 4 ends with right 20.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                // Only the first row gets a top gap, while every row gets a bottom gap, so rows
                // are never double spaced.
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }

    class AvatarDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        /**
         * A path is both the identity and the content, so a changed path shows up as a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
