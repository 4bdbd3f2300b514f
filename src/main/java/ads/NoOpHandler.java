package ads;

/**
 * MessageHandler that does nothing when called.
 */
public final class NoOpHandler implements MessageHandler {
    /**
     * Owner that is stored but never read by this handler.
     */
    public final LayoutOwner owner;

    public NoOpHandler(LayoutOwner owner) {
        this.owner = owner;
    }

    /**
     * Every message is ignored.
     */
    @Override
    public final void handleMessage(AdMessage adMessage) {
    }
}
