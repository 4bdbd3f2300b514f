/*
 * Base binding for a layout whose one mapped view is a ComplexView, exposed as the complexView
 * field. The 0 passed to ViewDataBinding means no observable local fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittrackingandroid.presentation.ui.custom.ComplexView;

public abstract class ComplexViewBinding extends ViewDataBinding {
    @NonNull
    public final ComplexView complexView;

    public ComplexViewBinding(Object _bindingComponent, View _root, ComplexView complexView) {
        super(_bindingComponent, _root, 0);
        this.complexView = complexView;
    }

}
