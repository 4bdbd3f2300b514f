/*
 * Removes a text view or button from the container by id, clearing its map entries, and reports
 * the id as invalid when it cannot be found.
 */
package ads;

import android.view.View;
import android.widget.TextView;

/**
 * MessageHandler that removes a text view or button from the container.
 */
public final class ViewRemoveHandler implements MessageHandler {
    public final AdContainer container;

    public ViewRemoveHandler(AdContainer container) {
        this.container = container;
    }

    @Override
    public final void handleMessage(AdMessage adMessage) {
        AdContainer container = this.container;
        if (!container.accepts(adMessage)) {
            return;
        }

        DataMap data = adMessage.data;
        int id = data.getInt("id");
        View view = container.views.remove(id);
        // The textFlags entry set when the view was added decides whether textViews or buttons is
        // searched; all three entries are removed here.
        TextView target = container.textFlags.remove(id) ? container.textViews.remove(id) : container.buttons.remove(id);

        // The view is detached only when both the general map and the typed map held the id;
        // otherwise the message type and id are reported to the session registry.
        if (view != null && target != null) {
            container.removeView(target);
        } else {
            SessionRegistry registry = SdkCore.getController().getSessionRegistry();
            registry.reportInvalidId(adMessage.type, String.valueOf(id));
        }
    }
}
