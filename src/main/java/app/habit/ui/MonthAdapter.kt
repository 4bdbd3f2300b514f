/*
 * Binds each MoodRecord in records to an item_mood row: a picture from moodImage by state, the
 * date as "dd MMM yyyy", and the note. records is star-typed, so each element is cast back to
 * MoodRecord at bind. A tap passes this adapter and the row position to MoodClickListener, which
 * reaches listener through the adapter. moodImage lives in the companion so other code can use the
 * same state-to-picture mapping without an adapter.
 */
package app.habit.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.MoodRecord
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import java.text.SimpleDateFormat

/** The moods of the month the journal shows, one row each; a tap hands the mood to [listener]. */
class MonthAdapter(val activity: MoodActivity) : RecyclerView.Adapter<MonthAdapter.MoodViewHolder>() {

    interface MoodSelectListener {
        fun onMoodSelected(mood: MoodRecord)
    }

    var listener: MoodSelectListener? = null
    /**
     * Any ArrayList can be assigned here, but every element must be a MoodRecord, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    var records: ArrayList<*> = ArrayList<MoodRecord>()

    override fun getItemCount() = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MoodViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mood, parent, false))

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        val mood = records[position] as MoodRecord
        holder.image.setImageResource(moodImage(mood.state))
        // A new formatter is made on each bind, using the default locale. format takes a Date or a
        // millisecond Number.
        holder.date.text = SimpleDateFormat("dd MMM yyyy").format(mood.date)
        holder.note.text = mood.note
        // The click listener gets the position, not the record, so records must not change between
        // bind and tap without a rebind.
        holder.itemView.setOnClickListener(MoodClickListener(this, position))
    }

    class MoodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once per holder. The !! throws when item_mood lacks one of these
         * ids.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.img_mood)!!
        val date: TextView = view.findViewById<TextView>(R.id.tv_date)!!
        val note: TextView = view.findViewById<TextView>(R.id.tv_note)!!
    }

    companion object {
        /** The picture of a mood state, 1 great to 5 bad, as the mood screens show it. */
        fun moodImage(state: Int) = when (state) {
            2 -> R.drawable.ic_mood_good
            3 -> R.drawable.ic_mood_neutral
            4 -> R.drawable.ic_mood_not_great
            5 -> R.drawable.ic_mood_bad
            else -> R.drawable.ic_mood_great
        }
    }
}
