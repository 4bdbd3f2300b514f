package listener

import android.animation.ValueAnimator
import android.view.View

/**
 * Kind 1 opens CreateChallengeActivity's repeat-day row
 * (CalendarClickListener (5)): the row shows and takes each animated height.
 */
class RowExpandListener(val view: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Set on every frame, since the row starts out GONE after a collapse.
        view.visibility = View.VISIBLE
        // As in RowCollapseListener, the animator must yield Int values.
        view.layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }
}
