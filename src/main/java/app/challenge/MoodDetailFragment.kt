/*
 * Shows one saved mood entry in a bottom sheet. onViewCreated decodes the entry from a JSON string
 * in the fragment arguments, then fills the view binding step by step. The two tag lists go into
 * grids, and the note and date go into text views. The mood state picks the headline, icon and
 * three background tints, and tapping the frame layout closes the sheet.
 */
package app.challenge

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.habit.model.MoodRecord
import app.habit.ui.TextTagAdapter
import com.zalnovex.habittracker.habitplanner.R
import app.ui.binding.MainScreenBinding as ActivityDetailMoodBinding
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar

class MoodDetailFragment : BindingBottomSheetDialogFragment<ActivityDetailMoodBinding>(MoodBindingInflater) {
    /**
     * Overwritten in onViewCreated by the decoded argument, so a value assigned before the view
     * exists does not survive.
     */
    var mood: MoodRecord? = null

    override fun onDismissRequested() {
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set. If the MOOD_OBJ string is missing, Gson
        // returns null, and every later step falls through its null checks to the default view.
        mood = Gson().fromJson(requireArguments().getString("MOOD_OBJ"), MoodRecord::class.java)

        // let runs even when mood is null, so the isNullOrEmpty test is what skips the list. It
        // also keeps the span count at one or more, which GridLayoutManager requires.
        mood?.describe.let {
            if (!it.isNullOrEmpty()) {
                val listFeeling = ArrayList(it)
                binding.secondRecyclerView.adapter = TextTagAdapter(requireContext(), listFeeling)
                // The column count is the tag count capped at three: one tag gives 1 column, two
                // give 2, and five give 3 columns over two rows.
                binding.secondRecyclerView.layoutManager = GridLayoutManager(requireContext(),
                    if (listFeeling.size > 2) 3 else listFeeling.size)
            }
        }

        // Same layout rule as the describe tags, applied to becauseOf in the first grid.
        mood?.becauseOf.let {
            if (!it.isNullOrEmpty()) {
                val listBecause = ArrayList(it)
                binding.firstRecyclerView.adapter = TextTagAdapter(requireContext(), listBecause)
                binding.firstRecyclerView.layoutManager = GridLayoutManager(requireContext(),
                    if (listBecause.size > 2) 3 else listBecause.size)
            }
        }

        // A null or empty note hides the note box, but its tint is still set below.
        if (mood?.note.isNullOrEmpty()) {
            binding.secondContainer.isVisible = false
        } else {
            binding.secondContainer.isVisible = true
            binding.firstTextView.text = mood?.note
        }

        val calendar = Calendar.getInstance()
        // date is read as epoch milliseconds and formatted as two-digit day, short month name and
        // four-digit year in the default locale. Without a date, the text view keeps its layout
        // text.
        mood?.date?.let {
            calendar.timeInMillis = it
            val date = SimpleDateFormat("dd MMM yyyy").format(calendar.time)
            binding.thirdTextView.text = date
        }

        // Any state other than 2..5 (including a missing one) is shown as "great"
        when (mood?.state) {
            // Each branch sets the same five properties: the headline text, the icon, and the
            // tints of firstContainer, secondContainer and frameLayout.
            2 -> {
                binding.secondTextView.text = getString(R.string.to_day_was_good)
                binding.imageView.setImageResource(R.drawable.ic_mood_good)
                binding.firstContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EEC9AA"))
                binding.secondContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FDE5D1"))
                binding.frameLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F3D9C3"))
            }
            3 -> {
                binding.secondTextView.text = getString(R.string.to_day_was_neutral)
                binding.imageView.setImageResource(R.drawable.ic_mood_neutral)
                binding.firstContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#BEE4B8"))
                binding.secondContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D5F3D0"))
                binding.frameLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D1ECCD"))
            }
            4 -> {
                binding.secondTextView.text = getString(R.string.to_day_was_not_great)
                binding.imageView.setImageResource(R.drawable.ic_mood_not_great)
                binding.firstContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#B6D6DD"))
                binding.secondContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D9EFF4"))
                binding.frameLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#CCE2E7"))
            }
            5 -> {
                binding.secondTextView.text = getString(R.string.to_day_was_bad)
                binding.imageView.setImageResource(R.drawable.ic_mood_bad)
                binding.firstContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F1E3FF"))
                binding.secondContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D8BDF3"))
                binding.frameLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D3ADFA"))
            }
            else -> {
                binding.secondTextView.text = getString(R.string.to_day_was_great)
                binding.imageView.setImageResource(R.drawable.ic_mood_great)
                binding.firstContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EBB2BD"))
                binding.secondContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FAD2DA"))
                binding.frameLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EFC1CA"))
            }
        }

        binding.frameLayout.setOnClickListener {
            // Allowing state loss lets the dismiss go through after the host has saved its state,
            // instead of throwing.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Passed to the base class constructor as the function that builds the binding from a
     * LayoutInflater.
     */
    object MoodBindingInflater : (LayoutInflater) -> ActivityDetailMoodBinding{
        override fun invoke(p1: LayoutInflater): ActivityDetailMoodBinding = ActivityDetailMoodBinding.inflate(p1)

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
