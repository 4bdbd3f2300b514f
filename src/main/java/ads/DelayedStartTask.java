/*
 * Callable that waits up to delayMillis for the owner's blocking flag unless it is already
 * signaled, then runs execute() and returns its result.
 */
package ads;

import java.util.concurrent.Callable;

public final class DelayedStartTask implements Callable {
    public final AdRequestAction owner;
    public final long delayMillis;

    public DelayedStartTask(AdRequestAction owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object call() throws Exception {
        if (!this.owner.blockingFlag.signaled && this.delayMillis > 0) {
            this.owner.blockingFlag.await(this.delayMillis);
        }
        return owner.execute();
    }
}
