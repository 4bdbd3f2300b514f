package listener

import android.animation.ValueAnimator
import android.view.View

/**
 * Kind 1 closes CreateChallengeActivity's repeat-day row
 * (CalendarClickListener (5)): the row takes each animated height and is gone at 0, which the
 * branch reads as closed.
 */
class RowCollapseListener(val view: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an int-valued animator. Float values make it throw ClassCastException.
        val height = animation.animatedValue as Int
        view.layoutParams.height = height
        // Only a height of exactly 0 hides the row.
        if (height == 0) view.visibility = View.GONE
        // The new height takes effect only on the next layout pass.
        view.requestLayout()
    }
}
