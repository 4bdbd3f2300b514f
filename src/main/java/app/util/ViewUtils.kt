package app.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.DoneActionListener
import java.io.IOException

object ViewUtils {
    fun hideKeyboard(context: Context, editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 hide the keyboard however it was opened.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun setOnDoneAction(editText: EditText, callback: () -> Unit) {
        editText.setOnEditorActionListener(
            DoneActionListener(callback)
        )
    }

    fun setImageFromPath(imageView: AppCompatImageView, path: String) {
        val context = imageView.context
        val assetManager = context.assets
        // The path is an asset if it can be opened, otherwise a drawable resource name
        val isAsset = try {
            assetManager.open(path).apply { close() }
            true
        } catch (e: IOException) {
            false
        }

        if (isAsset) {
            val drawable = assetManager.open(path).use { Drawable.createFromStream(it, null) }
            imageView.setImageDrawable(drawable)
        } else {
            // Here the path is treated as a drawable resource name in this app's package.
            imageView.setImageResource(
                imageView.context.resources.getIdentifier(
                    path, "drawable", imageView.context.packageName
                )
            )
        }
    }

    /**
     * Colors the text before the first "/". For example, "3/7" colors "3". Text with no slash is
     * colored entirely, and text starting with "/" gets an empty span.
     */
    fun colorFirstPart(textView: TextView, @ColorRes colorRes: Int) {
        val progressText = textView.text.split("/")
        val spannable = SpannableString(textView.text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(textView.context, colorRes)),
            0,
            progressText[0].length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }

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

/** Shows an asset image or a drawable named by path (ViewUtils.setImageFromPath). */
fun AppCompatImageView.setImageFromPath(path: String) = ViewUtils.setImageFromPath(this, path)
