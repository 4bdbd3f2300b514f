/*
 * Runnable that defers calling execute on the given manager's worker until run.
 */
package ads;

public final class ExecuteTask implements Runnable {
    public final AdManager owner;

    public ExecuteTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.worker.execute();
    }
}
