/*
 * Abstract binding for the btn_save layout, holding its button and a ComplexView; CreateTagBinding
 * receives an instance of it as an included layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittrackingandroid.presentation.ui.custom.ComplexView;

public abstract class SaveButtonBinding extends ViewDataBinding {
    public static final int VERSION = 0;

    @NonNull
    public final ComplexView complexView;
    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public static SaveButtonBinding bind(@NonNull View view) {
        // Binds an already inflated view with no binding component; the cast expects the binding
        // produced for btn_save to extend this class.
        return (SaveButtonBinding) bind(null, view, com.zalnovex.habittracker.habitplanner.R.layout.btn_save);
    }

    public SaveButtonBinding(Object _bindingComponent, View _root, AppCompatButton saveButton2, ComplexView complexView) {
        // The 0 registers no observable fields with the superclass.
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton2;
        this.complexView = complexView;
    }

    /** The button under the name the collection screens use. */
    @NonNull
    public AppCompatButton getBtnAction() {
        // Returns the same button as the saveButton field.
        return saveButton;
    }
}
