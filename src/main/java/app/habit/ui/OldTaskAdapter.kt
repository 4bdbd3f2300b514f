package app.habit.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.CreateTaskChallenge
import app.ui.binding.FrameImageTextBinding
import com.zalnovex.habittracker.habitplanner.R

/*
 * Adapter for list of old tasks in a popup
 * */
class OldTaskAdapter(private val context: Context) :
    RecyclerView.Adapter<OldTaskAdapter.OldTaskViewHolder>() {
    // Define listener for onClick item in list
    internal var onItemClickListener: OnOldTaskClickListener? = null

    // List of task items
    var items = mutableListOf<CreateTaskChallenge>()

    class OldTaskViewHolder(val binding: FrameImageTextBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OldTaskViewHolder, position: Int) {
        if (items.isEmpty()) {
            return
        }

        // Get binding to easily reference views
        val binding = holder.binding

        // Handle add-task button click event
        val rootLayout = binding.frameLayout
        // Unlike ChallengeAdapter, this passes the position, and the item is looked up when
        // tapped.
        rootLayout.setOnClickListener(OldTaskClickListener(this, position))

        // Get task item
        val item = items[position]

        // Set title
        val titleView = binding.titleView
        titleView.text = item.name

        // Get icon and set to ImageView
        val imageView = binding.imageView
        // The icon path is relative to the assets folder; open throws if the file is missing.
        val bitmap = context.assets.open(item.icon).use(BitmapFactory::decodeStream)
        imageView.setImageBitmap(bitmap)
        // The white icon sits on a background tinted with the task's own color.
        imageView.imageTintList = ColorStateList.valueOf(Color.WHITE)

        // Parse a color string and set background tint
        val color = item.color
        // parseColor accepts "#RRGGBB" or "#AARRGGBB" (for example "#FF5722" is opaque) and throws
        // IllegalArgumentException on anything else.
        val clr = Color.parseColor(color)
        val list = ColorStateList.valueOf(clr)
        imageView.backgroundTintList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OldTaskViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_old_task_popup, parent, false)
        val binding = FrameImageTextBinding.bind(view)
        return OldTaskViewHolder(binding)
    }

    interface OnOldTaskClickListener {
        fun onItemClick(item: CreateTaskChallenge)
    }
}
