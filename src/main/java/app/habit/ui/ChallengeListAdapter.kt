/*
 * Feeds a RecyclerView with Challenge rows. onCreateViewHolder inflates item_all_challenge, checks
 * that its four child views exist and wraps them in a binding. onBindViewHolder then fills the
 * title, the cover image and the second image's visibility for each position. The isPro flag is
 * reloaded from shared preferences each time a holder is created and read during binding, so a
 * change to that setting reaches rows only as new holders are made. Row clicks go through
 * ItemClickListener to whichever listener is set when the click happens.
 */
package app.habit.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.Challenge
import app.ui.binding.TwoImageTextBinding
import com.zalnovex.habittracker.habitplanner.R
import viewlookup.ChildViewFinder as ViewFinder

class ChallengeListAdapter(
    val context: Context
) : RecyclerView.Adapter<ChallengeListAdapter.ChallengeViewHolder>() {

    /**
     * Callers replace this list directly; assigning it does not notify the adapter, so a refresh
     * must be triggered separately.
     */
    var items: List<Challenge> = ArrayList()
    var listener: OnChallengeClickListener? = null
    var isPro = false

    interface OnChallengeClickListener {
        fun onChallengeClick(item: Challenge)
    }

    class ChallengeViewHolder(val binding: TwoImageTextBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        val sp = context.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
        isPro = sp.getBoolean("SETTINGS_IS_PRO", false)
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_all_challenge, parent, false)
        /**
         * Holds the id currently being looked up, so the exception below names the first view not
         * found; e.g. with img_cover present but img_premium absent it ends as img_premium.
         */
        var missingId = R.id.img_cover
        val imgCover = ViewFinder.find(R.id.img_cover, view) as ImageView?
        if (imgCover != null) {
            missingId = R.id.img_premium
            val imgPremium = ViewFinder.find(R.id.img_premium, view) as ImageView?
            if (imgPremium != null) {
                missingId = R.id.line_text
                if ((ViewFinder.find(R.id.line_text, view) as ConstraintLayout?) != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewFinder.find(R.id.tv_title, view) as TextView?
                    if (tvTitle != null) {
                        val layout = view as ConstraintLayout
                        return ChallengeViewHolder(
                            TwoImageTextBinding(layout, imgCover, imgPremium, tvTitle)
                        )
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            val item = items[position]
            val binding = holder.binding
            binding.rootLayout.setOnClickListener(
                ItemClickListener(
                    this,
                    item
                )
            )
            /** Set the Title String */
            val title = item.name
            binding.textView.text = title

            /** Set the Image */
            val isEmptyImage = item.image.isEmpty()
            // Items with an empty image path get the bundled img_target drawable; otherwise the
            // path is opened from assets, and use closes the stream after decoding.
            if(isEmptyImage){
                binding.firstImageView.setImageResource(R.drawable.img_target)
            }
            else{
                val img = item.image
                binding.firstImageView.setImageDrawable(context.assets.open(img).use { Drawable.createFromStream(it, null) })
            }

            val typemodel = item.tryCount
            val showImg = binding.secondImageView
            // The second image shows only when tryCount is zero or more and the user is not pro; a
            // negative tryCount, or pro, hides it with GONE so it takes no space.
            if(typemodel >= 0 && isPro == false)
                showImg.visibility = View.VISIBLE
            else
                showImg.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = items.size
}
