/*
 * Listener that, for messages aimed at its text view, stores font_family and applies the matching
 * typeface.
 */
package ads;

import android.graphics.Typeface;

public final class TypefaceUpdater implements MessageListener {
    public final AdTextView view;

    public TypefaceUpdater(AdTextView view) {
        this.view = view;
    }

    @Override
    public final void onMessage(Message message) {
        final AdTextView view = this.view;
        if (view.matchesMessage(message)) {
            view.fontFamily = message.data.getInt("font_family");
            // Codes 0 to 3 select default, serif, sans serif and monospace; any other code is
            // stored but leaves the current typeface in place.
            switch (view.fontFamily) {
                case 0:
                    view.setTypeface(Typeface.DEFAULT);
                    break;
                case 1:
                    view.setTypeface(Typeface.SERIF);
                    break;
                case 2:
                    view.setTypeface(Typeface.SANS_SERIF);
                    break;
                case 3:
                    view.setTypeface(Typeface.MONOSPACE);
                    break;
            }
        }
    }
}
