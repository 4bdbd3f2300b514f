// Stand-in: androidx.activity's BackEventCompat.Api34Impl under the name R8 gave it (activity 1.3.1,
// which Debian's aapt can link, predates it), reading android.window.BackEvent: b = progress,
// c = swipeEdge, d = touchX, e = touchY.
package androidx.activity;

import android.window.BackEvent;

public final class a_2 {
    public static final a_2 a = new a_2();

    public float b(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public int c(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public float d(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public float e(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
