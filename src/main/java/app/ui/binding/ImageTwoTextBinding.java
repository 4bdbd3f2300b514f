/*
 * Wraps an item_my_challenge card: bind casts the view to the root ConstraintLayout and looks up
 * the cover image, day count and title by id. getRoot returns that same card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

public final class ImageTwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootCard;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTitle;

  public ImageTwoTextBinding(@NonNull ConstraintLayout rootCard, @NonNull ImageView imgCover,
      @NonNull TextView tvDays, @NonNull TextView tvTitle) {
    this.rootCard = rootCard;
    this.imgCover = imgCover;
    this.tvDays = tvDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }

  /** Binds item_my_challenge: the card, its cover, title and day count. */
  @NonNull
  public static ImageTwoTextBinding bind(@NonNull View view) {
    // Arguments follow the constructor's order, so tv_days comes before tv_title; swapping them
    // would put the title view in tvDays. The findViewById results are passed without a null
    // check.
    return new ImageTwoTextBinding((ConstraintLayout) view, view.findViewById(R.id.img_cover),
        view.findViewById(R.id.tv_days), view.findViewById(R.id.tv_title));
  }

}
