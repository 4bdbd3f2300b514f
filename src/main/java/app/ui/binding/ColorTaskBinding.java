/*
 * Abstract data-binding base with no observable local fields, holding a colour task, its check
 * callback and the selected colour as public mutable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittrackingandroid.data.model.ColorTask;

import app.ui.callback.CheckItemCallback;

public abstract class ColorTaskBinding extends ViewDataBinding {
    public ColorTask colorTask;
    public CheckItemCallback colorListener;
    public Integer selectedColor;
    public ColorTaskBinding(View root, Object handler) {
        super(handler, root, 0);
    }
}
