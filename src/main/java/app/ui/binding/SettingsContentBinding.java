/*
 * Abstract data-binding base for a settings screen with a grid, top and bottom panels, an included
 * header binding, an action bar, a switch and several text views. It keeps the bound flag and
 * count values. Setting them is left to concrete subclasses through setEnabled and setCount, and
 * setChecked funnels into setEnabled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsContentBinding extends ViewDataBinding {

    @NonNull
    public final GridView gridView;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout bottomPanel;
    /**
     * A nested binding for an included layout rather than a plain view, so its own views are
     * reached through this object.
     */
    @NonNull
    public final LayoutEndDateBinding header;
    @NonNull
    public final LinearLayoutCompat actionBar;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView countView;

    /**
     * Values for the concrete binding's setEnabled and setCount.
     */
    public Boolean flag;
    public Integer count;

    public SettingsContentBinding(Object bindingComponent, View root_, GridView gridView, ConstraintLayout topPanel, ConstraintLayout bottomPanel, LayoutEndDateBinding header, LinearLayoutCompat actionBar, SwitchCompat toggle, TextView title, AppCompatTextView subtitle, TextView statusView, TextView timeView, TextView countView) {
        // The 1 passed to ViewDataBinding reserves one observed local field slot, while the other
        // abstract bindings here pass 0.
        super(bindingComponent, root_, 1);
        this.gridView = gridView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.header = header;
        this.actionBar = actionBar;
        this.toggle = toggle;
        this.title = title;
        this.subtitle = subtitle;
        this.statusView = statusView;
        this.timeView = timeView;
        this.countView = countView;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setCount(@Nullable Integer count);

    /** The repeat switch's state, under the name CheckedChangeDispatcher uses. */
    public void setChecked(@Nullable Boolean checked) {
        // A null checked value is passed straight through, so the subclass's setEnabled must
        // accept null.
        setEnabled(checked);
    }
}
