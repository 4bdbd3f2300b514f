/*
 * Shows challenges as cards with a title, a duration and a cover image. The owner sets items. A
 * card click goes through ActionClickListener with id 0, which casts back to this adapter and the
 * Challenge, then calls onItemClickListener.
 */
package app.habit.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.Challenge
import app.ui.binding.ImageTwoTextBinding as ItemMyChallengeBinding
import com.zalnovex.habittracker.habitplanner.R

/*
 * Adapter for list of challenges
 * */
class ChallengeAdapter(private val context: Context) :
    RecyclerView.Adapter<ChallengeAdapter.ChallengeViewHolder>() {
    /**
     * Read at click time, so a listener set after binding is still used; when it is null, clicks
     * do nothing.
     */
    var onItemClickListener: OnChallengeClickListener? = null

    var items = mutableListOf<Challenge>()

    class ChallengeViewHolder(val binding: ItemMyChallengeBinding) : RecyclerView.ViewHolder(binding.rootCard)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        if (items.isEmpty()) {
            return
        }

        // Get challenge object
        val item = items[position]

        val binding = holder.binding

        // Handle item click event
        val rootCard = binding.rootCard
        // Id 0 makes ActionClickListener treat its values as this adapter and the bound Challenge.
        rootCard.setOnClickListener(ActionClickListener(0, this, item))

        // Show challenge title
        val tvTitle = binding.tvTitle
        tvTitle.text = item.name

        // Show challenge days
        val tvDays = binding.tvDays
        // For example, duration 30 gives "30 days"; a duration of 1 gives "1 days".
        tvDays.text = "${item.duration} days"

        // Show challenge cover
        val imgCover = binding.imgCover
        // An empty image falls back to a bundled drawable. Otherwise image is an asset path,
        // decoded on each bind, and use closes the stream.
        if (item.image.isEmpty()) {
            imgCover.setImageResource(R.drawable.img_target)
        } else {
            imgCover.setImageBitmap(
                context.assets.open(
                    item.image
                ).use(BitmapFactory::decodeStream)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_challenge, parent, false)
        val binding = ItemMyChallengeBinding.bind(view)
        return ChallengeViewHolder(binding)
    }

    interface OnChallengeClickListener {
        fun onItemClick(item: Challenge)
    }
}
