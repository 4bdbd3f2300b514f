/*
 * Listener that, for messages aimed at its text view, stores the background_color string and
 * applies it, parsed, as the view's background.
 */
package ads;

public final class BackgroundColorUpdater implements MessageListener {
    public final AdTextView view;

    public BackgroundColorUpdater(AdTextView view) {
        this.view = view;
    }

    @Override
    public final void onMessage(Message message) {
        final AdTextView view = this.view;
        if (view.matchesMessage(message)) {
            view.backgroundColor = message.data.getString("background_color");
            view.setBackgroundColor(AdUtils.parseColor(view.backgroundColor));
        }
    }
}
