package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui.RippleTouchListener

/** Shows a ripple where the view is touched; the click itself still goes through. */
fun View.applyClickFeedback() {
    // This replaces any touch listener already set on the view.
    setOnTouchListener(RippleTouchListener())
}

/** Opens this app's store page at [uri] ("market://details" or the web page). */
fun buildStoreIntent(context: Context, uri: String): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("$uri?id=${context.packageName}"))
