/*
 * Shows each ImageChallengeModel as a cover tile and decodes the tile's picture from the app
 * assets, using the model's image path, every time the tile binds. Whether a tile looks selected
 * comes only from the model's isSelected flag. A tap goes to ItemSelectListener together with this
 * adapter, which carries listener, so the selection is read back from the models when they are
 * rebound.
 */
package app.habit.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.ImageChallengeModel
import com.zalnovex.habittracker.habitplanner.R

/**
 * The cover picker of a new challenge: its cover images (asset paths), the selected one framed.
 */
class CoverImageAdapter(
    private val context: Context,
    val images: List<ImageChallengeModel>
) : RecyclerView.Adapter<CoverImageAdapter.CoverViewHolder>() {

    interface OnImageSelectedListener {
        fun onImageSelected(image: String)
    }

    /**
     * Gets the chosen image string; while it is null, a tap reaches no one.
     */
    var listener: OnImageSelectedListener? = null

    class CoverViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder =
        CoverViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_challenge, parent, false))

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        val item = images[position]
        // The view's selected state follows the model flag, so a change of selection shows only
        // after the item is bound again.
        holder.itemView.isSelected = item.isSelected
        holder.itemView.findViewById<ImageView>(R.id.img_cover)!!
            .setImageBitmap(BitmapFactory.decodeStream(context.assets.open(item.image)))
        holder.itemView.setOnClickListener(ItemSelectListener(this, position, item))
    }
}
