/*
 * Wraps item_onboard_layout's image and label: bind finds both children under the root and builds
 * the binding only when both exist; otherwise it throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnovex.habittracker.habitplanner.R;

public final class ImageLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  public ImageLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView labelView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds item_onboard_layout. */
  @NonNull
  public static ImageLabelBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the root's children and returns null when no view
    // has the id.
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.img_onboard);
    TextView labelView = ViewBindings.findChildViewById(rootView, R.id.tv_onboard);
    if (imageView == null || labelView == null) {
      // One message covers both views, so it does not say which one was missing.
      throw new NullPointerException("Missing required view in item_onboard_layout");
    }
    // The cast assumes the layout's root is a ConstraintLayout.
    return new ImageLabelBinding((ConstraintLayout) rootView, imageView, labelView);
  }
}
