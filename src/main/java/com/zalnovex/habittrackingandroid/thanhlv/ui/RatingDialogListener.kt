/*
 * Responds to the rating dialog. A rating that passes the remote-config gate opens the store
 * listing, first by its market URI and then by its web URL. Dismissal hides the navigation bar
 * again and closes the dialog.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import ads.WindowInsetsHelper
import android.content.ActivityNotFoundException
import android.os.Build
import android.view.View
import android.view.WindowInsets
import com.zalnovex.habittrackingandroid.MyApplication
import config.RemoteConfig
import utils.buildStoreIntent
import app.util.ViewUtils

class RatingDialogListener(
    private val profileFragment: ProfileFragment,
    private val dialog: RatingDialogFragment
) : RatingDialogFragment.RatingListener {

    override fun onRatingChanged(rating: Float) {
        val activity = profileFragment.requireActivity()
        ViewUtils.hideKeyboard(activity)
        val highRatingEnabled =
            RemoteConfig.getInstance().getBoolean("android_pass_review_app")

        // With the remote flag on, ratings of 4 or less stop here; 4.0 returns and 4.5 opens the
        // store. With the flag off, every rating opens the store.
        if (highRatingEnabled && rating <= 4f) {
            return
        }

        MyApplication.ignoreOpenAd = true

        val context = profileFragment.requireContext()

        // The market scheme needs a store app; if none handles it, the web listing opens instead.
        try {
            context.startActivity(
                buildStoreIntent(context, "market://details")
            )
        } catch (_: ActivityNotFoundException) {
            context.startActivity(
                buildStoreIntent(
                    context,
                    "https://play.google.com/store/apps/details"
                )
            )
        }
    }

    override fun onDismiss() {
        val activity = profileFragment.requireActivity()

        // On API 30 and above the insets controller hides the navigation bar; the legacy immersive
        // flags below are set on every version.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.window.insetsController!!.hide(WindowInsets.Type.navigationBars())
            WindowInsetsHelper.configure(activity.window.insetsController!!)
        }
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        try {
            // The isAdded check and the catch make repeated or late dismissals do nothing.
            if (dialog.isAdded) {
                dialog.dismissAllowingStateLoss()
            }
        } catch (_: Exception) {
        }
    }
}
