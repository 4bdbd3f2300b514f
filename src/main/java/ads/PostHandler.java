/*
 * Forwards every message to the download scheduler by wrapping it, together with the scheduler, in
 * a posted message and submitting it.
 */
package ads;

/**
 * MessageHandler that hands each message to the scheduler.
 */
public final class PostHandler implements MessageHandler {
    public final DownloadScheduler owner;

    public PostHandler(DownloadScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(AdMessage adMessage) {
        DownloadScheduler owner = this.owner;
        owner.submitDownload(new PostedMessage(adMessage, owner));
    }
}
