/*
 * Shows a one-hour countdown on a TextView, updated once a second. When time runs out it disables
 * the activity's title view and turns it grey, but only if the activity is neither finishing nor
 * destroyed, and any exception raised there is swallowed.
 */
package app.challenge

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import com.zalnovex.habittrackingandroid.thanhlv.ui.FlashSaleActivity

class FlashSaleCountdownTimer(private val countdownView: TextView, private val activity: FlashSaleActivity) :
    CountDownTimer(3600000L, 1000L) {
    override fun onFinish() {
        try {
            with(activity) {
                if (!isFinishing && !isDestroyed) {
                    binding.title.isEnabled = false
                    binding.title.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#B5B5B5"))
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Example: 3,599,000 ms left gives 0 hours, 59 minutes and 59 seconds, shown as 00:59:59.
        val hours = millisUntilFinished / 3_600_000 % 24
        val minutes = millisUntilFinished / 60_000 % 60
        val seconds = millisUntilFinished / 1000 % 60
        val formattedTime = if (hours == 0L) {
            String.format("00:%02d:%02d", minutes, seconds)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
        countdownView.text = formattedTime
    }
}
