/*
 * Feeds onboarding pages to a RecyclerView, one ImageLabelBinding cell for each OnboardPage. Glide
 * loads the image from resId and the label takes text2. The list is given at construction and read
 * only by position.
 */
package app.habit.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.OnboardPage
import app.ui.binding.ImageLabelBinding
import com.bumptech.glide.Glide
import com.zalnovex.habittracker.habitplanner.R

/*
 * Adapter to display list of onboard items
 * */
class OnboardPagerAdapter(private val context: Context, private val items: ArrayList<OnboardPage>) :
    RecyclerView.Adapter<OnboardPagerAdapter.OnboardViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Glide replaces any earlier request on a recycled ImageView, so a reused cell ends with the
     * current page's image.
     */
    override fun onBindViewHolder(holder: OnboardViewHolder, position: Int) {
        // Get current item
        val item = items[position]

        // Get custom views from binding
        val binding = holder.binding
        val imageView = binding.imageView
        val labelView = binding.labelView

        // Load image
        Glide.with(context)
            .load(item.resId)
            .into(imageView)

        // Set label text
        labelView.text = item.text2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = layoutInflater.inflate(R.layout.item_onboard_layout, parent, false)
        val binding = ImageLabelBinding.bind(view)
        return OnboardViewHolder(binding)
    }

    class OnboardViewHolder(val binding: ImageLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
