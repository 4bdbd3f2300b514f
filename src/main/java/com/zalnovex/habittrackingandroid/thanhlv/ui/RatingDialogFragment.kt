/*
 * Shows a rating popup as a dialog fragment and keeps the activity's navigation bar hidden while
 * it is open and after it closes. onCreateView inflates the layout, checks a fixed list of child
 * views one at a time and builds the binding from them, throwing if any is absent. onViewCreated
 * then hides the system bars and attaches listeners to binding views, so it relies on binding
 * already being set. onStart blocks dismissal by outside touches, and dismissAndHideSystemUi
 * dismisses the dialog and hides the navigation bar again.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import ads.WindowInsetsHelper
import app.challenge.BaseDialogFragment
import app.challenge.RatingChangeListener
import app.ui.AddMoodClickListener
import app.ui.NextMonthClickListener
import app.ui.binding.RatingFormBinding
import com.zalnovex.habittracker.habitplanner.R
import androidx.viewbinding.ViewBindings

class RatingDialogFragment : BaseDialogFragment() {

    /**
     * Set only in onCreateView; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: RatingFormBinding

    /**
     * Nullable, and starts with no receiver set.
     */
    var listener: RatingListener? = null

    // Current rating value
    var rating: Float = 5f


    /**
     * Empty override, so cancelling runs no extra step from this class.
     */
    override fun onCancel() {
    }

    override fun dismissAndHideSystemUi() {
        // Uses the state-loss variant so that dismissing does not throw if the activity state has
        // already been saved.
        dismissAllowingStateLoss()
        // Keep the navigation bar hidden after the dialog goes away
        val activity: Activity = requireActivity()
        // On API 30 and above the insets controller hides the bar, and the legacy flags below are
        // still applied on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller: WindowInsetsController = activity.window.insetsController!!
            controller.hide(WindowInsets.Type.navigationBars())
            WindowInsetsHelper.configure(activity.window.insetsController!!)
        }
        // With IMMERSIVE_STICKY, a swipe shows the bar only briefly before it hides again, instead
        // of clearing HIDE_NAVIGATION.
        activity.window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater with no parent, so the inflater and
        // container arguments go unused.
        val view = layoutInflater.inflate(R.layout.popup_rating, null, false)
        // missingId always holds the ID about to be looked up, so a failed check leaves the name
        // of the first absent view. For example, if btn_negative is present and btn_positive is
        // absent, the exception names btn_positive.
        var missingId = R.id.btn_negative
        val btnNegative = ViewBindings.findChildViewById<View>(view, R.id.btn_negative) as TextView?
        if (btnNegative != null) {
            missingId = R.id.btn_positive
            val btnPositive = ViewBindings.findChildViewById<View>(view, R.id.btn_positive) as TextView?
            if (btnPositive != null) {
                missingId = R.id.edt_feedback
                val edtFeedback = ViewBindings.findChildViewById<View>(view, R.id.edt_feedback) as EditText?
                if (edtFeedback != null) {
                    missingId = R.id.ic_arrow
                    // Some views, such as this one, are checked only for presence and are not
                    // passed into the binding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.ic_arrow) as ImageView?) != null) {
                        missingId = R.id.img_top
                        val imgTop = ViewBindings.findChildViewById<View>(view, R.id.img_top) as ImageView?
                        if (imgTop != null) {
                            missingId = R.id.img_top_2
                            val imgTop2 = ViewBindings.findChildViewById<View>(view, R.id.img_top_2) as ImageView?
                            if (imgTop2 != null) {
                                missingId = R.id.rating_view
                                val ratingView = ViewBindings.findChildViewById<View>(view, R.id.rating_view) as ConstraintLayout?
                                if (ratingView != null) {
                                    missingId = R.id.show_thanks
                                    val showThanks = ViewBindings.findChildViewById<View>(view, R.id.show_thanks) as ConstraintLayout?
                                    if (showThanks != null) {
                                        missingId = R.id.star_rating
                                        val starRating = ViewBindings.findChildViewById<View>(view, R.id.star_rating) as AppCompatRatingBar?
                                        if (starRating != null) {
                                            missingId = R.id.tv_2
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_2) as TextView?) != null) {
                                                missingId = R.id.tv_arrow
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_arrow) as TextView?) != null) {
                                                    missingId = R.id.tv_please_go_store
                                                    val tvPleaseGoStore = ViewBindings.findChildViewById<View>(view, R.id.tv_please_go_store) as TextView?
                                                    if (tvPleaseGoStore != null) {
                                                        missingId = R.id.tv_thanks
                                                        if ((ViewBindings.findChildViewById<View>(view, R.id.tv_thanks) as TextView?) != null) {
                                                            missingId = R.id.tv_title
                                                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?) != null) {
                                                                // The cast assumes the layout root is a
                                                                // ConstraintLayout, and any other root type throws
                                                                // ClassCastException.
                                                                val root = view as ConstraintLayout
                                                                // Arguments are positional, so their order must
                                                                // match the order of the binding constructor's
                                                                // parameters.
                                                                binding = RatingFormBinding(
                                                                    root, btnNegative, btnPositive, edtFeedback,
                                                                    imgTop, imgTop2, ratingView, showThanks,
                                                                    starRating, tvPleaseGoStore
                                                                )
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        try {
            if (dialog != null) {
                // Touches outside no longer dismiss the dialog. dialog is null when the fragment
                // is not shown as a dialog, which is why it is checked first.
                dialog!!.setCanceledOnTouchOutside(false)
            }
        } catch (e: Exception) {
            // Logging is itself wrapped so that a failure while logging cannot escape onStart, and
            // the fallback logs only a non-null message.
            try {
                e.printStackTrace()
                Log.e("Error", "handleException", e)
            } catch (ee: Exception) {
                val message = ee.message
                if (message != null) {
                    Log.e("Error Exception", message)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs the same hiding sequence as dismissAndHideSystemUi, so the bar is hidden as soon as
        // the dialog's view exists.
        val activity: Activity = requireActivity()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller: WindowInsetsController = activity.window.insetsController!!
            controller.hide(WindowInsets.Type.navigationBars())
            WindowInsetsHelper.configure(activity.window.insetsController!!)
        }
        activity.window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        // Needs binding from onCreateView. Each listener is given this fragment, and the two click
        // listeners also take the argument 8.
        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
        binding.titleText.setOnClickListener(AddMoodClickListener(this, 8))
        binding.subtitleText.setOnClickListener(NextMonthClickListener(this, 8))
    }

    companion object {
        const val INITIAL_STATE = 0

    }

    /**
     * Contract for receiving rating changes as a Float, plus a separate dismissal notice.
     */
    interface RatingListener {
        fun onRatingChanged(rating: Float)
        fun onDismiss()
    }
}
