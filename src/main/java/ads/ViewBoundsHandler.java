/*
 * Moves and resizes a button when it accepts a bounds message, storing the new x, y, width and
 * height on the button and writing them into its existing layout params.
 */
package ads;

import android.widget.FrameLayout;

/**
 * MessageHandler for "set_bounds" messages to set the bounds of a button.
 */
public final class ViewBoundsHandler implements MessageHandler {
    public final AdButton view;

    public ViewBoundsHandler(AdButton view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(AdMessage adMessage) {
        AdButton view = this.view;

        if (!view.accepts(adMessage)) {
            return;
        }

        DataMap data = adMessage.data;
        view.x = data.getInt("x");
        view.y = data.getInt("y");
        view.width = data.getInt("width");
        view.height = data.getInt("height");

        FrameLayout.LayoutParams layoutParams;
        // The cast expects FrameLayout params; x and y become the left and top margins, with the
        // right and bottom margins set to zero.
        layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(view.x, view.y, 0, 0);
        layoutParams.width = view.width;
        layoutParams.height = view.height;
        // Passing the params back through setLayoutParams makes the view lay itself out again with
        // the new values.
        view.setLayoutParams(layoutParams);
    }
}
