/*
 * Shows or hides an image container when a message matches it, mapping the message's "visible"
 * flag to VISIBLE or INVISIBLE.
 */
package ads;

import android.view.View;

/**
 * MessageHandler for "set_visible" messages to modify the visibility of a container.
 */
public final class ContainerVisibilityHandler implements MessageHandler {
    public final AdImageView container;

    public ContainerVisibilityHandler(AdImageView container) {
        this.container = container;
    }

    @Override
    public final void handleMessage(AdMessage adMessage) {
        AdImageView container = this.container;
        // Unmatched messages return early and leave the visibility as it was.
        if (!AdImageView.matchesMessage(container, adMessage)) {
            return;
        }

        if (adMessage.data.getBoolean("visible")) {
            container.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the container's space in the layout while it is hidden.
            container.setVisibility(View.INVISIBLE);
        }
    }
}
