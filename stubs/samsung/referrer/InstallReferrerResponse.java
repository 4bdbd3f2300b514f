// Stand-in for Samsung Galaxy Store's install-referrer response; no registry serves it.
package referrer;

import android.os.Bundle;

public class InstallReferrerResponse {
    public final Bundle data;

    public InstallReferrerResponse(Bundle data) {
        this.data = data;
    }
}
