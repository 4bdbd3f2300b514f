/*
 * Abstract base binding for a layout with one RecyclerView and an ItemViewModel field, leaving all
 * binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import habittracker.calendar.ItemViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public ItemViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object obj, View view, RecyclerView recyclerView) {
        // The 0 tells the superclass that no observable fields are tracked.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
