/*
 * Makes the tapped cover image the only selected entry by clearing every flag first, then reports
 * its image to the adapter's listener.
 */
package app.habit.ui

import android.view.View

import app.habit.model.ImageChallengeModel

class ItemSelectListener(
    val adapter: CoverImageAdapter,
    val position: Int,
    val item: ImageChallengeModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.images.forEach { it.isSelected = false }
        adapter.images[position].isSelected = true
        adapter.listener?.onImageSelected(item.image)
    }
}
