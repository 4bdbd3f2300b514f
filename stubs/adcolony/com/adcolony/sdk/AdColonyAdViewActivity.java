// Stand-in for AdColony's ad-view activity; no registry serves it. No ad view is ever opened.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyAdViewActivity extends Activity {
    public void e() {
    }
}
