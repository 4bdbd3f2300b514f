package app.ui3

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.view.WindowManager

object ViewUtils {
    /** Lets the screen draw under the system bars, as the app's full-screen activities do. */
    fun setupActivity(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
    }

    /** Hides the soft keyboard from the activity's focused view, if any. */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A full-screen ad now covers the activity: its soft keyboard goes away. */
    fun onAdShown(activity: Activity) = hideKeyboard(activity)

    /** A full-screen ad now covers a challenge screen: as onAdShown. */
    fun onChallengeAdShowing(activity: Activity) = hideKeyboard(activity)

    /** A full-screen ad now covers the challenge tab's activity: as onAdShown. */
    fun showFullAd(context: Context) {
        if (context is Activity) hideKeyboard(context)
    }
}
