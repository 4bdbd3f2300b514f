package app.challenge

import android.view.View

/** Runs the reset action, then dismisses the popup. */
class ResetClickListener(
    private val resetAction: () -> Unit,
    private val popup: ChallengePopup,
) : View.OnClickListener {
    /**
     * If resetAction throws, dismiss is never reached and the popup stays shown.
     */
    override fun onClick(v: View) {
        resetAction()
        popup.dismiss()
    }
}
