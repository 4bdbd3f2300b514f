package ads;

/**
 * AtomicBoolean-like object which also supports being waited on
 */
public final class BlockingFlag {
    public boolean signaled;

    /**
     * Wait for the flag to be set or until the timeout passes
     *
     * @param timeoutMillis timeout in milliseconds
     */
    public final synchronized void await(long timeoutMillis) {

            // The wait happens once and is not looped. A timeout, interrupt or spurious wakeup
            // returns early, so callers must re-check signaled. A timeout of 0 waits until
            // notified.
            if (!signaled) {
                try {
                    wait(timeoutMillis);
                } catch (InterruptedException e) {
                    // waiting interrupted
                }
            }
    }

    /**
     * Change signaled status of this flag.
     *
     * @param flag new signaled status
     */
    public final synchronized void setSignaled(boolean flag) {
        // Clearing the flag wakes no waiters, and only setting it notifies them.
        signaled = flag;
        if (flag) {
            notifyAll();
        }
    }

}
