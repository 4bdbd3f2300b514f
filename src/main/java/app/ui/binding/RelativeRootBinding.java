/*
 * Holds references to a RelativeLayout root and a divider View that the caller supplies; getRoot
 * returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout relativeRoot;

    @NonNull
    public final View divider;

    /**
     * The divider comes first here but second in the field order, so arguments must be passed
     * divider first.
     */
    public RelativeRootBinding(@NonNull View divider,
                                @NonNull RelativeLayout relativeRoot) {
        this.relativeRoot = relativeRoot;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return relativeRoot;
    }


}
