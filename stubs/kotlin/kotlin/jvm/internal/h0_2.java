// Stand-in: R8 merged outlines into this class under a Kotlin-runtime name; l is Lottie's
// GammaEvaluator.evaluate (the colour between two colours at a fraction). The callers of its n
// (lifecycleScope) use lifecycleScope itself: Robolectric loads kotlin.* outside its sandbox, where
// the lifecycle classes differ. It also holds the app's habit limits: c free habits, then d rounds
// of e more, each round unlocked by a rewarded ad; past them the paywall. The "unlock 2 extra habit
// slots" text shows e.
package kotlin.jvm.internal;

import com.airbnb.lottie.utils.GammaEvaluator;

public final class h0_2 {
    public static int c = 3;
    public static int d = 2;
    public static int e = 2;

    public static int l(float fraction, int startColor, int endColor) {
        return GammaEvaluator.evaluate(fraction, startColor, endColor);
    }
}
