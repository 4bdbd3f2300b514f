/*
 * Fires when an ad session's request times out: drops the session's timeout entry and listener,
 * and if a listener was still registered, reports the failure to it, sends an
 * AdSession.on_request_failure message and logs the timeout.
 */
package ads;

import java.util.concurrent.ConcurrentHashMap;

import json.JsonUtils;
import logging.Logger;

public final class RequestTimeoutTask implements Runnable {
    public final AdSessionData owner;
    public final String adSessionId;
    public final String zoneId;
    public final long timeoutMillis;

    public RequestTimeoutTask(AdSessionData owner, String adSessionId, String zoneId, long timeoutMillis) {
        this.owner = owner;
        this.adSessionId = adSessionId;
        this.zoneId = zoneId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        ConcurrentHashMap<String, Runnable> timeoutTasks = owner.timeoutTasks;
        timeoutTasks.remove(adSessionId);
        // remove() hands back the listener only once, so a second run or an already removed
        // listener yields null and the failure is not reported again.
        AdRequestListener requestListener = this.owner.requestListeners.remove(adSessionId);
        if (requestListener != null) {
            requestListener.onRequestFailed(ZoneLookup.getZone(zoneId));

            DataMap dataMap = new DataMap();
            JsonUtils.putString(dataMap, "id", adSessionId);
            JsonUtils.putString(dataMap, "zone_id", zoneId);
            JsonUtils.putInt(1, dataMap, "type");
            JsonUtils.putInt(26, dataMap, "request_fail_reason");
            new Message(1, dataMap, "AdSession.on_request_failure").send();

            // The log text shows both the global request timeout and this task's own allowance,
            // which can differ.
            String timeoutSet = "Timeout set to: "+ AdLocator.getInstance().requestTimeout +" ms. ";
            String timeoutAllowed = "AdView request time allowed: "+timeoutMillis +" ms. ";
            String adViewRequestFailed = "AdView with adSessionId("+adSessionId+") - request failed.";
            String message = "RequestNotFilled called due to a native timeout. "+timeoutSet+timeoutAllowed+adViewRequestFailed;
            Logger.log(0, 0, message, true);
        }
    }
}
