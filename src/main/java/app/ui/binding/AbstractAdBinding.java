/*
 * Abstract data-binding holder for an ad row: it keeps the native ad view, the icon and the
 * call-to-action container, plus the two bound variables adItem and listener that a subclass reads
 * when it binds and when a click arrives. The constructor tells ViewDataBinding there are 0
 * observed fields, so nothing here is watched for changes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.thanhlv.ads.lib.TemplateNativeView;

import listener.ItemClickHandler;
import app.habit.model.TaskItem;

public abstract class AbstractAdBinding extends ViewDataBinding {

    @NonNull
    public final TemplateNativeView adView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayoutCompat ctaContainer;

    public TaskItem adItem;
    public ItemClickHandler listener;

    public AbstractAdBinding(Object _bindingComponent, View _root, TemplateNativeView adView, AppCompatImageView iconView, LinearLayoutCompat ctaContainer) {
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.iconView = iconView;
        this.ctaContainer = ctaContainer;
    }
}
