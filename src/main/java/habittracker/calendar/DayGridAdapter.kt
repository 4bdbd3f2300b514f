/*
 * Supplies a BaseAdapter with one text cell per Day, drawn as a tinted circle when the Day is
 * selected and as plain green text otherwise. A click on a cell goes to ActionClickListener, which
 * flips that Day's isSelected and calls notifyDataSetChanged, so getView redraws every cell with
 * the new state. The Day objects are changed in place, and this class never changes the list
 * itself.
 */
package habittracker.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnovex.habittracker.habitplanner.R

class DayGridAdapter(
    private val context: Context, // Context is needed for LayoutInflater
    private val days: List<Day> // The list of Day for each day
) : BaseAdapter() {
    /**
     * The selected circle's tint colour, parsed by Color.parseColor on every bind, so it must be a
     * valid colour string such as "#B6D6DD".
     */
    var selectedColor: String = "#B6D6DD"
    override fun getCount(): Int {
        return days.size
    }

    override fun getItem(position: Int): Any {
        return days[position]
    }

    /**
     * The position doubles as the id, so ids do not stay stable when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val dayItem = days[position]
        // A recycled view may still carry the last cell's look, so both branches below set the
        // text colour and the background again.
        val view =   convertView ?: LayoutInflater.from(context).inflate(R.layout.item_text_dayofmonth, parent, false)
        val textView = view.findViewById<TextView>(R.id.txt_day)!!
        textView.text = dayItem.date.toString()

        if (dayItem.isSelected) {

            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            textView.setBackgroundResource(R.drawable.bg_circle)
            textView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(selectedColor))
        }else{
            textView.setTextColor(ContextCompat.getColor(context, R.color.bottle_green))
            textView.background = null
        }

        // Toggle the day's selection on click
        textView.setOnClickListener(ActionClickListener(0, dayItem, this))

        return view
    }
}
