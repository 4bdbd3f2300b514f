/*
 * Keeps the dialog fragment in step with the rating bar: it stores each new rating, shows matching
 * icons on both sides, and can reveal the note field for lower ratings.
 */
package app.challenge

import android.view.View
import android.widget.RatingBar
import com.zalnovex.habittrackingandroid.thanhlv.ui.RatingDialogFragment
import com.zalnovex.habittracker.habitplanner.R
import config.RemoteConfig

class RatingChangeListener(val owner: RatingDialogFragment) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        owner.rating = rating
        // Bands: exactly 5 shows hearts, 4 up to but not including 5 (e.g. 4.5) shows happy faces,
        // and anything below 4, including 0, shows sad faces.
        if (rating == 5.0f) {
            owner.binding.iconStart.setImageResource(R.drawable.img_rating_heart)
            owner.binding.iconEnd.setImageResource(R.drawable.img_rating_heart)
        } else if (rating >= 4.0f) {
            owner.binding.iconStart.setImageResource(R.drawable.img_rating_happy)
            owner.binding.iconEnd.setImageResource(R.drawable.img_rating_happy)
        } else {
            owner.binding.iconStart.setImageResource(R.drawable.img_rating_sad)
            owner.binding.iconEnd.setImageResource(R.drawable.img_rating_sad)
        }
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig()
        }
        val remoteConfig = RemoteConfig.instance!!
        // Shown only when the remote flag is true and the rating is at most 4; nothing here hides
        // it again.
        if (remoteConfig.getBoolean("android_pass_review_app") && rating <= 4f) {
            owner.binding.noteEdit.setVisibility(View.VISIBLE)
        }
    }
}
