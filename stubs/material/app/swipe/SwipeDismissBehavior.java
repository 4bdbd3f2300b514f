// Stand-in: Material's SwipeDismissBehavior under the member names R8 gave it, mapped onto material
// 1.4.0: w = canSwipeDismissView, f = the swipe direction and listener the dismiss listener (package-private
// there, so kept as they are set).
package app.swipe;

import android.view.View;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int f = SWIPE_DIRECTION_ANY;
    public OnDismissListener listener;

    @Override
    public void setListener(OnDismissListener listener) {
        this.listener = listener;
        super.setListener(listener);
    }

    @Override
    public void setSwipeDirection(int direction) {
        f = direction;
        super.setSwipeDirection(direction);
    }

    public boolean w(View view) {
        return canSwipeDismissView(view);
    }
}
