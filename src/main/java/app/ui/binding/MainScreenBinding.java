/*
 * Inflates the mood detail screen and wraps its views. inflate creates activity_detail_mood
 * without a parent and looks up nine children by id under the root. It passes them to the
 * constructor, which keeps each in a final field, and getRoot returns the inflated
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull ConstraintLayout firstContainer, @NonNull ConstraintLayout secondContainer,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates activity_detail_mood, one logged mood. */
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container; the
    // caller attaches the root, for example with setContentView.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_detail_mood, null, false);
    // Ids map to fields as follows: btn_close is frameLayout, img_mood imageView, rcv_because
    // firstRecyclerView and rcv_feeling secondRecyclerView. layout_tags is firstContainer and
    // layout_note secondContainer. tv_note is firstTextView, tv_mood secondTextView and tv_date
    // thirdTextView. The order must match the constructor's, and the results are not checked for
    // null.
    return new MainScreenBinding(root, root.findViewById(R.id.btn_close),
        root.findViewById(R.id.img_mood), root.findViewById(R.id.rcv_because),
        root.findViewById(R.id.rcv_feeling), root.findViewById(R.id.layout_tags),
        root.findViewById(R.id.layout_note), root.findViewById(R.id.tv_note),
        root.findViewById(R.id.tv_mood), root.findViewById(R.id.tv_date));
  }
}
