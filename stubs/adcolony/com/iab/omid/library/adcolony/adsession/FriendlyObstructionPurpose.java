// Stand-in for the Open Measurement SDK bundled with AdColony; no registry serves it.
package com.iab.omid.library.adcolony.adsession;

public enum FriendlyObstructionPurpose {
    /**
     * Only OTHER here, unlike Open Measurement, which also has VIDEO_CONTROLS, CLOSE_AD and
     * NOT_VISIBLE.
     */
    OTHER
}
