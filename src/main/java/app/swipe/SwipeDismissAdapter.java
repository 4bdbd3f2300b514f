/*
 * Swipe-dismiss action that slides a view off screen and hides it. If behavior.w(child) returns
 * false, it changes nothing and returns false. Otherwise it moves the view by its full width and
 * sets its alpha to 0. It then notifies the behavior's listener, if one is set, and returns true.
 */
package app.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;


import p0.f_2;

public final class SwipeDismissAdapter implements f_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAdapter(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean a(@NonNull View child) {
        if (behavior.w(child)) {
            boolean dismissToRight;
            if (ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                dismissToRight = true;
            } else {
                dismissToRight = false;
            }

            int direction = behavior.f;
            // The offset is negative (leftward) when f is 0 in right-to-left layout or f is 1 in
            // left-to-right layout. Otherwise it is positive. Example: a 300 px view with
            // left-to-right layout and f = 1 moves by -300; with f = 0 or f = 2 it moves by +300.
            if ((direction == 0 && dismissToRight) || (direction == 1 && !dismissToRight)) {
                dismissToRight = true;
            } else {
                dismissToRight = false;
            }
            int width = child.getWidth();

            if (dismissToRight) {
                width = -width;
            }

            // Move the view out by its full width and hide it
            ViewCompat.offsetLeftAndRight(child, width);
            child.setAlpha(0.0F);
            // The listener is called only after the view has been moved and made transparent.
            if (behavior.listener != null) {
                behavior.listener.onDismiss(child);
            }
            return true;
        } else {
            return false;
        }
    }
}
