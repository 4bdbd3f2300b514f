package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an image and a label under a ConstraintLayout root; it only stores the three views it is
 * given.
 */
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

}
