/*
 * Shows or hides a button in response to a message: when the button accepts the message, its
 * "visible" flag selects VISIBLE or INVISIBLE.
 */
package ads;

import android.view.View;

/**
 * MessageHandler for "set_visible" messages to change the visibility of a button.
 */
public final class ButtonVisibilityHandler implements MessageHandler {
    public final AdButton view;

    public ButtonVisibilityHandler(AdButton view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(AdMessage adMessage) {
        AdButton view = this.view;
        // Messages the button does not accept leave it unchanged.
        if (!view.accepts(adMessage)) {
            return;
        }

        if (adMessage.data.getBoolean("visible")) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
