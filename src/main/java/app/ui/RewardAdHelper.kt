/*
 * Builds and shows the app's modal dialogs: an ad-unlock prompt, a screen-filling congratulation
 * and two delete confirmations. Each method inflates its own layout and wraps it in an
 * AlertDialog. It shows the dialog, clears the window background, and then fills in texts and
 * wires clicks. The click closures hold the dialog, so they can dismiss it. No state is shared
 * between calls. Callers pass an action string or type number that picks the texts, and the delete
 * callbacks run only after their button has dismissed the dialog.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.zalnovex.habittracker.habitplanner.R
import app.ui.binding.ActionButtonBaseBinding as DialogCongratulationBinding
import app.ui.binding.ItemHeaderBinding as DialogWatchAdsBinding
import app.util.DisplayMetricsHolder
import kotlin.jvm.internal.h0_2

object RewardAdHelper {
    /**
     * Asks the user to watch an ad for an action named by a string. Texts are picked by exact
     * match, and any other value leaves the layout's own title and subtitle.
     */
    fun showWatchAdsDialog(
        activity: FragmentActivity,
        action: String,
        onClose: () -> Unit,
        onGetAd: () -> Unit,
    ) {
        val binding = DialogWatchAdsBinding.inflate(LayoutInflater.from(activity))
        val alertDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
        alertDialog.show()
        alertDialog.window?.setBackgroundDrawable(null)
        val tvTitle = binding.tvTitle2
        val tvSub = binding.tvSubtitle2

        // For more_habit only the subtitle changes, and only when the string holds a digit; with
        // no digit the layout's default subtitle stays.
        if (action == "more_habit") {
            var text = activity.getString(R.string.watch_an_ad_to_unlock_2_extra_habit_slots_nor_go_ad_free_for_unlimited_usage)
            val firstDigitIndex = text.indexOfFirst { it.isDigit() }
            if (firstDigitIndex != -1) {
                // Replace the first digit in the text and highlight it
                val firstDigit = text[firstDigitIndex]
                // Swapping one char for one char keeps the length. Since no earlier char is a
                // digit, the first occurrence of that digit is the one at firstDigitIndex. So the
                // span below covers exactly the swapped character: a digit at index 12 is colored
                // over the range 12 to 13.
                text = text.replaceFirst(firstDigit, h0_2.e.digitToChar())
                val spannable = SpannableString(text)
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#33A7D9")),
                    firstDigitIndex,
                    firstDigitIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvSub.text = spannable
            }
        }
        // The remaining actions each set a fixed title and subtitle. The checks are separate ifs,
        // but the action strings are distinct, so at most one branch applies.
        if (action == "create_challenge") {
            tvSub.text = activity.getString(R.string.watch_an_ad_to_create_more_challenge)
            tvTitle.text = activity.getString(R.string.more_challenges_unlock_now)

        }
        if (action == "start_challenge") {
            tvSub.text = activity.getString(R.string.watch_an_ad_to_unlock_1_extra_challenge)
            tvTitle.text = activity.getString(R.string.more_challenges_unlock_now)
        }
        if (action == "show_stats") {
            tvSub.text = activity.getString(R.string.watch_an_ad_to_show_detail_stats)
            tvTitle.text = activity.getString(R.string.unlock_more_detailed_stats)
        }

        // The icon only dismisses; neither onClose nor onGetAd is called here.
        binding.ivIcon.setOnClickListener {
            alertDialog.dismiss()
        }

        // Each text view acts as a button. Both listeners are handed the dialog, and the watch
        // listener also gets both callbacks, which this method never invokes itself.
        binding.tvHint.setOnClickListener(WatchAdClickListener(activity, alertDialog, onClose, onGetAd))
        binding.tvValue.setOnClickListener(AdFreeClickListener(activity, alertDialog))
    }

    /**
     * Shows a congratulation over the whole screen. Passing first as a SpannableString keeps its
     * spans, and the single button only dismisses.
     */
    fun showCongratulationDialog(
        activity: FragmentActivity,
        action: String,
        first: SpannableString,
        second: String,
    ) {
        val binding = DialogCongratulationBinding.inflate(LayoutInflater.from(activity))
        val alertDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
        alertDialog.show()
        // The window is stretched after show. Then the root view is sized below to the display's
        // pixel width and height read from DisplayMetricsHolder.
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        alertDialog.window?.setBackgroundDrawable(null)

        val root = binding.rootLayout
        val layoutParams = root.layoutParams
        layoutParams.width = DisplayMetricsHolder.displayMetrics.widthPixels
        layoutParams.height = DisplayMetricsHolder.displayMetrics.heightPixels
        root.layoutParams = layoutParams

        // Here the action argument is display text, not a selector as in showWatchAdsDialog.
        binding.thirdTextView.text = action
        binding.firstTextView.text = first
        binding.secondTextView.text = second
        binding.actionButton.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Confirms deletion of a task (type 1), challenge (2) or collection (3). Any other type keeps
     * the layout's default description and button text.
     */
    fun showDeleteItemDialog(
        context: Context,
        type: Int,
        onDelete: () -> Unit,
    ) {
        val binding = LayoutInflater.from(context).inflate(R.layout.dialog_delete_challenge, null)
        // Id of the first required view that could not be found
        var missingId = R.id.appCompatImageView6
        // Each lookup first stores its id in missingId, so when a view is null the throw below
        // names exactly that view. For example, if des is absent, missingId already holds R.id.des
        // when the nesting falls through.
        if (binding.findViewById<AppCompatImageView>(R.id.appCompatImageView6) != null) {
            missingId = R.id.btn_delete
            val btnDelete = binding.findViewById<AppCompatButton>(R.id.btn_delete)
            if (btnDelete != null) {
                missingId = R.id.des
                val des = binding.findViewById<TextView>(R.id.des)
                if (des != null) {
                    missingId = R.id.iv_close
                    val close = binding.findViewById<AppCompatImageView>(R.id.iv_close)
                    if (close != null) {
                        missingId = R.id.title
                        val title = binding.findViewById<TextView>(R.id.title)
                        if (title != null) {
                            // The first image and the title are only checked for presence and are
                            // never changed.
                            val dialog = AlertDialog.Builder(context).setView(binding).create()
                            dialog.show()
                            dialog.window?.setBackgroundDrawable(null)
                            if (type == 1) {
                                des.text = context.getString(R.string.delete_this_task)
                                btnDelete.text = context.getString(R.string.delete_task)
                            }
                            if (type == 2) {
                                des.text = context.getString(R.string.delete_this_challenge)
                                btnDelete.text = context.getString(R.string.delete_challenge)
                            }
                            if (type == 3) {
                                des.text = context.getString(R.string.delete_this_collection)
                                btnDelete.text = context.getString(R.string.delete_collection)
                            }
                            close.setOnClickListener {
                                dialog.dismiss()
                            }
                            btnDelete.setOnClickListener {
                                // Dismissing before onDelete means the dialog is already closed
                                // even if the callback throws.
                                dialog.dismiss()
                                onDelete.invoke()
                            }
                            // Returning here is the only way to skip the throw; reaching the end
                            // means one of the required views was missing.
                            return
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        val resourceName = binding.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Offers two delete choices, and each button dismisses the dialog before calling its own
     * callback, onDeleteFuture or onDeleteAll.
     */
    fun showDeleteTaskDialog(
        context: Context,
        onDeleteFuture: () -> Unit,
        onDeleteAll: () -> Unit,
    ) {
        val binding = LayoutInflater.from(context).inflate(R.layout.dialog_delete_task, null)
        // Id of the first required view that could not be found
        var missingId = R.id.appCompatImageView6
        // Uses the same missingId chain as showDeleteItemDialog. It checks six views in order:
        // image, delete-all, delete-future, description, close and title.
        if (binding.findViewById<AppCompatImageView>(R.id.appCompatImageView6) != null) {
            missingId = R.id.btn_delete_all
            val deleteAll = binding.findViewById<AppCompatButton>(R.id.btn_delete_all)
            if (deleteAll != null) {
                missingId = R.id.btn_delete_future
                val deleteFuture =
                    binding.findViewById<AppCompatButton>(R.id.btn_delete_future)
                if (deleteFuture != null) {
                    missingId = R.id.des
                    val des = binding.findViewById<TextView>(R.id.des)
                    if (des != null) {
                        missingId = R.id.iv_close
                        val close = binding.findViewById<AppCompatImageView>(R.id.iv_close)
                        if (close != null) {
                            missingId = R.id.title
                            val title = binding.findViewById<TextView>(R.id.title)
                            if (title != null) {
                                val dialog = AlertDialog.Builder(context).setView(binding).create()
                                dialog.show()
                                dialog.window?.setBackgroundDrawable(null)
                                // No texts are set in this dialog, so the layout supplies all of
                                // its wording, and only close, delete-future and delete-all get
                                // listeners.
                                close.setOnClickListener {
                                    dialog.dismiss()
                                }
                                deleteFuture.setOnClickListener {
                                    dialog.dismiss()
                                    onDeleteFuture.invoke()
                                }
                                deleteAll.setOnClickListener {
                                    dialog.dismiss()
                                    onDeleteAll.invoke()
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        // The error names the first view that was not found, in the order checked above.
        val resourceName = binding.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
