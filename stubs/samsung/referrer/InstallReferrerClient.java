// Stand-in for Samsung Galaxy Store's install-referrer client; no registry serves it. Nothing connects
// to it.
package referrer;

import app.installreferrer.ReferrerCallbackStub;

public class InstallReferrerClient {
    public interface StateListener {
        void onInstallReferrerSetupFinished(int responseCode);
    }

    public static class ReferrerServiceConnection {
        public InstallReferrerResponse response;
        public StateListener listener;

        public static class ReferrerCallback extends ReferrerCallbackStub {
            public final ReferrerServiceConnection serviceConnection;

            public ReferrerCallback(ReferrerServiceConnection serviceConnection) {
                this.serviceConnection = serviceConnection;
            }
        }
    }
}
