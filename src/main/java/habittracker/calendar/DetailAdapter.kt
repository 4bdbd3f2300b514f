package habittracker.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DetailTaskCalendarBinding
import com.zalnovex.habittracker.habitplanner.R

/**
 * Adapter for the detail calendar cells, drawing either a date label or a progress ring.
 */
class DetailAdapter : ListAdapter<DetailData, DetailAdapter.DetailViewHolder>(DetailDiffCallback()) {


    class DetailDiffCallback : DiffUtil.ItemCallback<DetailData>() {
        override fun areItemsTheSame(oldItem: DetailData, newItem: DetailData): Boolean {
            // Identity is full equality, so any field change turns the row into a different item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DetailData, newItem: DetailData): Boolean {
            return oldItem.day == newItem.day
        }
    }

    inner class DetailViewHolder(val binding: DetailTaskCalendarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.dateText.text = item.day

        val textView = binding.dateText
        /**
         * Colour and visibility are reset first so recycled views do not keep the previous cell's
         * state.
         */
        textView.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.bottle_green
            )
        )
        textView.visibility = View.VISIBLE

        /**
         * -2 and -1 hide the ring; any other value shows it, and 100 replaces the date text with a
         * full ring.
         */
        when (item.progress) {
            -2 -> {
                binding.progressBar.visibility = View.GONE
                if (!item.textDateState) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.gray
                        )
                    )
                }else{
                    textView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.bottle_green
                        )
                    )
                }
            }
            -1 -> {
                // Logic when progress is exactly -1
                binding.progressBar.visibility = View.GONE
                textView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.bottle_green
                    )
                )

            }
            else -> {
                // Logic for any other progress value
                binding.progressBar.visibility = View.VISIBLE
                if (item.progress == 100) {
                    // Drawn at the bar's max rather than 100, so it stays full whatever max is set
                    // in the layout.
                    binding.progressBar.setProgressDisplayAndInvalidate(binding.progressBar.max)
                    textView.visibility = View.GONE
                }else {
                    binding.progressBar.visibility = View.VISIBLE
                    // Values other than 100 are passed through as they are, with no clamping to
                    // the bar's range.
                    binding.progressBar.setProgressDisplayAndInvalidate(item.progress)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.grey
                        )
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DetailTaskCalendarBinding.inflate(inflater, parent, false)
        return DetailViewHolder(binding)
    }
}
