/*
 * When a mood is picked in the month adapter, serializes the MoodRecord to JSON with Gson under
 * the key MOOD_OBJ. It then shows a MoodDetailFragment holding it through the activity's
 * supportFragmentManager, with an empty tag.
 */
package app.challenge

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.habit.model.MoodRecord
import app.habit.ui.MonthAdapter
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import com.google.gson.Gson

class MoodSelectedListener(private val activity: MoodActivity) : MonthAdapter.MoodSelectListener {
    override fun onMoodSelected(mood: MoodRecord) {
        MoodActivity.Companion
        val context: FragmentActivity = activity
        MoodDetailFragment()
        val fragment = MoodDetailFragment()
        val bundle = Bundle()
        bundle.putString("MOOD_OBJ", Gson().toJson(mood))
        fragment.arguments = bundle
        fragment.show(context.supportFragmentManager, "")
    }

}
