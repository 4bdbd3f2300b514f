/*
 * Shows a full-screen loading overlay built from the AdLoadingScreenBinding layout. onCreateView
 * supplies the content, and onStart then turns the dialog window into a black, centered,
 * full-screen surface with the navigation bar hidden. show adds the fragment through a transaction
 * that tolerates state loss, instead of the default path.
 */
package ads2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zalnovex.habittracker.habitplanner.R
import app.ui.binding.AdLoadingScreenBinding

class LoadingDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val view = AdLoadingScreenBinding.inflate(inflater, container, false).root
        return view
    }


    override fun onStart() {
        super.onStart()
        try {
            if (dialog != null) {
                // ---------------- Adding full screen mode ------------
                if (dialog!!.window != null) {
                    dialog!!.window!!.setBackgroundDrawableResource(R.color.gnt_black)
                    // FLAG_NOT_FOCUSABLE stays on only while the layout and system UI flags are
                    // applied; the clearFlags call at the end turns it off again, so the dialog
                    // ends up focusable.
                    dialog!!.window!!.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                    dialog!!.window!!.setGravity(Gravity.CENTER)
                    dialog!!.setCanceledOnTouchOutside(false)
                    dialog!!.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) // hide nav bar
                    dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
        } catch (ex: Exception) {
            // Any failure while styling the window is only printed, and the dialog keeps whatever
            // settings were applied before the exception.
            try {
                ex.printStackTrace()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state; an IllegalStateException is swallowed, so show then does nothing and the
            // caller is not told.
            transaction.commitAllowingStateLoss()
        } catch (exception: IllegalStateException) {
        }
    }
}
