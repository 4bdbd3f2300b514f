/*
 * Listener that, for messages aimed at its label, stores the x and y values and applies them as
 * one gravity by OR-ing the horizontal and vertical conversions.
 */
package ads;

public final class GravityUpdater implements MessageListener {
    public final AdLabel view;

    public GravityUpdater(AdLabel view) {
        this.view = view;
    }

    @Override
    public final void onMessage(Message message) {
        final AdLabel view = this.view;
        if (view.matchesMessage(message)) {
            DataMap data = message.data;
            view.gravityX = data.getInt("x");
            view.gravityY = data.getInt("y");
            view.setGravity(AdLabel.toGravity(true, view.gravityX) | AdLabel.toGravity(false, view.gravityY));
        }
    }
}
