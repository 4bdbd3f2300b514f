// Stand-in for a Facebook SDK feature tracker (renamed by R8); no registry serves it. Nothing is pending.
package k6;

import java.util.ArrayList;
import java.util.List;

public final class FeatureTracker {
    public static final FeatureTracker INSTANCE = new FeatureTracker();
    public static final List<Object> pending = new ArrayList<>();
    public static boolean isActive;

    public void initialize() {
    }
}
