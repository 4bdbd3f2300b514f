/*
 * When the owner's options allow cancelling, stops the scheduler's pending future without
 * interrupting a running task and clears the owner's ad view.
 */
package ads;

import java.util.concurrent.Future;

public final class CancelFutureTask implements Runnable {
    public final AdViewController owner;

    public CancelFutureTask(AdViewController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.options.cancelEnabled) {
            TaskScheduler taskScheduler = AdLocator.getInstance().getScheduler();
            Future future = taskScheduler.future;
            if (future != null) {
                if (!future.isCancelled()) {
                    taskScheduler.future.cancel(false);
                }
                // Cleared even if already cancelled, so no stale future remains.
                taskScheduler.future = null;
            }
            this.owner.adView = null;
        }
    }
}
