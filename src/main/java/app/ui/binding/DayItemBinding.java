/*
 * Binds one calendar day cell to a MonthCalenderModel and a DayPresenter. It shows the day text,
 * makes it bold and reveals a marker view when the model reports today, and forwards clicks on the
 * container to the presenter. setVariable stores a value, sets a dirty bit and requests a rebind;
 * executeBindings takes and clears the bits and updates only the affected views. The click
 * listener is created once in the constructor and attached on the first pass. It reads month and
 * listener only when a click happens.
 */
package app.ui.binding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.DayPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.BindingClickListener;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.data.model.MonthCalenderModel;

public final class DayItemBinding extends DayItemBindingBase implements BindingClickListener.ClickCallback {

    /**
     * Bit 0x1 marks the month as changed, 0x2 the listener and 0x4 a full invalidation.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View todayMarker;
    /**
     * Calls back into onClick with source id 1; one instance is built per binding.
     */
    @Nullable
    public final BindingClickListener mboundView0;

    public DayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with no includes and no id-only views: slot 0 is the root layout, 1 the
        // container, 2 the day text and 3 the marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4/*numBindings*/, null, null));
    }

    private DayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]
                , (TextView) bindings[2]);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.todayMarker = (View) bindings[3];
        this.todayMarker.setTag(null);
        this.dayText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so it already exists when the first executeBindings
        // attaches it.
        mboundView0 = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because the text check tests 0x5 and the listener check tests
            // 0x4, and both include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 stores the month model and id 12 the presenter, each with its own bit. The bit for
        // the presenter (0x2) is not in any mask tested by executeBindings, so no view changes
        // when it is set; onClick reads the field directly.
        if (11 == variableId) {
            this.month = (MonthCalenderModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else if (12 == variableId) {
            this.listener = (DayPresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int androidxDatabindingViewDataBindingSafeUnboxTodayMarkerAndroidVisibilityVISIBLEViewGONE = 0;
        MonthCalenderModel calendarModel = month;
        String calendarModelDay = null;
        boolean calendarModelIsToday = false;
        Typeface calendarModelIsTodayTvDayAndroidGraphicsTypefaceBOLDTvDayAndroidGraphicsTypefaceNORMAL = null;

        // 0x5 means the month changed or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves isToday false and the day text null, so the cell shows no text,
            // in normal weight, with the marker gone.
            if (calendarModel != null) {
                // read calendarModel.isToday()
                calendarModelIsToday = calendarModel.isToday();
                // read calendarModel.day
                calendarModelDay = calendarModel.getDay();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(calendarModelIsToday) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read calendarModelIsToday ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxTodayMarkerAndroidVisibilityVISIBLEViewGONE = ((calendarModelIsToday) ? (View.VISIBLE) : (View.GONE));
            // read calendarModelIsToday ? Typeface.BOLD : Typeface.NORMAL
            calendarModelIsTodayTvDayAndroidGraphicsTypefaceBOLDTvDayAndroidGraphicsTypefaceNORMAL = Typeface.defaultFromStyle((calendarModelIsToday) ? Typeface.BOLD : Typeface.NORMAL);
        }
        // The listener never changes after construction, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mboundView0);
        }
        // For example, a model with day "14" and isToday true shows "14" in bold with the marker
        // visible; with isToday false the text is normal weight and the marker is gone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.todayMarker.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTodayMarkerAndroidVisibilityVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.dayText, calendarModelDay);
            this.dayText.setTypeface(calendarModelIsTodayTvDayAndroidGraphicsTypefaceBOLDTvDayAndroidGraphicsTypefaceNORMAL);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so the latest month and presenter set through setVariable
        // are used.
        MonthCalenderModel calendarModel = month;
        DayPresenter calendarPresenter = listener;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (calendarPresenter) != (null);
        // A click is ignored when no presenter is set, while a null month is still passed to
        // onDayClick.
        if (presenterJavaLangObjectNull) {

            calendarPresenter.onDayClick(calendarModel);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
