/*
 * Animation listener that sets the owning behavior's field c to null when an animation finishes.
 */
package app.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class ExpandAnimationEndListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandAnimationEndListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, because an Animator reports end after cancellation.
        behavior.c = null;
    }
}
