// Stand-in: R8 merged outlines into this class under a Kotlin-runtime name; l is Lottie's
// GammaEvaluator.evaluate (the colour between two colours at a fraction), n is lifecycleScope. It
// also holds the app's habit limits: c free habits, then d rounds of e more, each round unlocked by
// a rewarded ad; past them the paywall. The "unlock 2 extra habit slots" text shows e.
package kotlin.jvm.internal;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import com.airbnb.lottie.utils.GammaEvaluator;

public final class h0_2 {
    public static int c = 3;
    public static int d = 2;
    public static int e = 2;

    public static int l(float fraction, int startColor, int endColor) {
        return GammaEvaluator.evaluate(fraction, startColor, endColor);
    }

    public static LifecycleCoroutineScope n(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
