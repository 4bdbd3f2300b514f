/*
 * Binds an info card with a day figure: bind looks up four children in a fixed order and throws an
 * exception naming the resource of the first one missing. The root itself is stored twice, as
 * rootView and as contentLayout. getTvValue exposes dayText under a second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.habittracker.habitplanner.R;

public final class InfoDayCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView infoIconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView infoText;

  public InfoDayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView infoIconView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView dayText,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.infoIconView = infoIconView;
    this.contentLayout = contentLayout;
    this.dayText = dayText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDayCardBinding bind(@NonNull View rview) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each lookup first writes its id to id, so when break leaves the block, id holds the one that
    // failed.
    missingId: {
      id = R.id.frameLayout2;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rview, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView infoIconView = ViewBindings.findChildViewById(rview, id);
      if (infoIconView == null) {
        break missingId;
      }

      // No lookup here: contentLayout is the root view itself, the same object later stored as
      // rootView.
      ConstraintLayout contentLayout = (ConstraintLayout) rview;

      id = R.id.txt_day;
      TextView dayText = ViewBindings.findChildViewById(rview, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView infoText = ViewBindings.findChildViewById(rview, id);
      if (infoText == null) {
        break missingId;
      }

      return new InfoDayCardBinding((ConstraintLayout) rview, frameLayout, infoIconView,
          contentLayout, dayText, infoText);
    }
    // getResourceName gives the full name, so a missing txt_day yields a message ending in the
    // package name, ":id/" and txt_day. The local missingId does not clash with the label of the
    // same name, since Java keeps labels and variables apart.
    String missingId = rview.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The card's figure, under the name the detail screen uses. */
  @NonNull
  public TextView getTvValue() {
    return dayText;
  }
}
