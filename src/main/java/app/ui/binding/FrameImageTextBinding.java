/*
 * Wraps the views of item_old_task_popup. bind casts the given view to the root ConstraintLayout
 * and looks up the frame, icon and title by id, and the constructor keeps all four in final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

public final class FrameImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView titleView;

  public FrameImageTextBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * The root returned here is the same ConstraintLayout passed in as rootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /** Binds item_old_task_popup: one earlier task of the picker. */
  @NonNull
  public static FrameImageTextBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view is not a ConstraintLayout. The findViewById
    // results reach the constructor without a null check, and the argument order must match the
    // constructor's.
    return new FrameImageTextBinding((ConstraintLayout) view, view.findViewById(R.id.frame_layout),
        view.findViewById(R.id.img_icon), view.findViewById(R.id.tv_title));
  }

}
