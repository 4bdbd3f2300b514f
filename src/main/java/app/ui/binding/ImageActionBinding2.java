/*
 * Declares a row with two image views and three public variables: a task item, its position and an
 * image callback.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.habit.model.TaskItem;
import app.ui.callback.ImageCallback;

public abstract class ImageActionBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageA;
    @NonNull
    public final AppCompatImageView imageB;
    public TaskItem imageModel;
    public Integer imagePosition;
    public ImageCallback imageCallback;
    public ImageActionBinding2(Object _bindingComponent, View _root, AppCompatImageView imageA, AppCompatImageView imageB) {
        // The 0 is the number of observed local fields.
        super(_bindingComponent, _root, 0);
        this.imageA = imageA;
        this.imageB = imageB;
    }
}
