/*
 * Holds a root ConstraintLayout with two image views and a text view. This class has no bind or
 * inflate method, so callers must supply all four views to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView textView;

  public TwoImageTextBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same rootLayout given to the constructor.
    return rootLayout;
  }

}
