// Stand-in: Material's ExpandableTransformationBehavior under the member name R8 gave it; c stands for
// its running animation (private in material 1.4.0, whose own end listener clears that one).
package app.transform;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

public abstract class ExpandableTransformationBehavior
        extends com.google.android.material.transformation.ExpandableTransformationBehavior {
    public AnimatorSet c;

    public ExpandableTransformationBehavior() {
    }

    public ExpandableTransformationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
