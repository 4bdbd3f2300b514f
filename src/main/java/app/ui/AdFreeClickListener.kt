package app.ui

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity

/** The reward dialog's "go ad-free": closes the dialog and opens the subscriptions screen. */
class AdFreeClickListener(private val activity: FragmentActivity, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog closes before the subscriptions screen starts, so it is not left showing when
        // the user comes back.
        dialog.dismiss()
        activity.startActivity(Intent(activity, SubscriptionsActivity::class.java))
    }
}
