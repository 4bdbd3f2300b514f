// Stand-in for the Pangle ads SDK; no registry serves it. It never initialises.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    public static boolean isInitSuccess() {
        return false;
    }
}
