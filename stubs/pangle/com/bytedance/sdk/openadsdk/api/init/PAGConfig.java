// Stand-in for the Pangle ads SDK's configuration; no registry serves it. It keeps nothing.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    public static void setChildDirected(int childDirected) {
    }
}
