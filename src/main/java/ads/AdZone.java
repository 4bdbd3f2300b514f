package ads;

import androidx.annotation.NonNull;

import logging.Logger2;

/**
 * Holds the information associated with an ad zone.
 */
public final class AdZone {
    public String zoneId;
    public int maxViews;
    public boolean rewardEnabled;
    public int rewardAmount;
    public int rewardCount;
    public int type;
    public String name;

    /**
     * Default constructor. Fills out the zoneId with the received parameter of the same name.
     *
     * @param zoneId String that represents the zone ID.
     */
    public AdZone(@NonNull String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Validates the state of an ad zone.
     *
     * @param type An int that represents the status of the Zone.
     * @return the given value while the SDK is usable, 0 otherwise.
     */
    public static int validate(int type) {
        // Short-circuiting means getController is reached only once the SDK is initialized.
        boolean valid = SdkCore.isInitialized() && !SdkCore.getController().paused && !SdkCore.getController().suspended;

        // The type is returned unchanged only when the SDK is initialized, not paused and not
        // suspended. Otherwise the result is 0 after a log line.
        if (valid) {
            return type;
        }

        Logger2.log(0, 0, "The AdColonyZone API is not available while AdColony is disabled.", false);
        return 0;
    }
}
