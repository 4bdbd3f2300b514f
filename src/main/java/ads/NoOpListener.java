package ads;

/**
 * An implementation of the {@link DbConnection.EventListener} class that does nothing.
 */
public final class NoOpListener implements DbConnection.EventListener {
}
