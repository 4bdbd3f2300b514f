/*
 * Sets Pangle's child-directed option and records the chosen value in a static field shared by all
 * instances.
 */
package app.pangle;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleChildDirectedSetter {
    /**
     * -1 until setChildDirected is first called. Afterwards it holds only 0, 1 or -1.
     */
    public static int childDirectedState = -1;
    public final PangleSdkWrapper initializer;

    public PangleChildDirectedSetter(PangleSdkWrapper initializer) {
        this.initializer = initializer;
    }

    /**
     * Options 0 and 1 pass through; any other value, such as 2, maps to -1. The option goes to
     * PAGConfig only if the SDK reports a successful init. The value is always recorded, even when
     * the SDK is not ready.
     */
    public final void setChildDirected(int childDirectedOption) {
        switch (childDirectedOption) {
            case 0:
                initializer.getClass();
                if (PAGSdk.isInitSuccess()) {
                    initializer.getClass();
                    PAGConfig.setChildDirected(0);
                }
                childDirectedState = 0;
                break;
            case 1:
                initializer.getClass();
                if (PAGSdk.isInitSuccess()) {
                    initializer.getClass();
                    PAGConfig.setChildDirected(1);
                }
                childDirectedState = 1;
                break;
            default:
                initializer.getClass();
                if (PAGSdk.isInitSuccess()) {
                    initializer.getClass();
                    PAGConfig.setChildDirected(-1);
                }
                childDirectedState = -1;
        }
    }
}
