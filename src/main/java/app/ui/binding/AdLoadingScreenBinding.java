/*
 * Wraps the ad loading layout, whose root is a FrameLayout. Unlike the screen bindings, inflate
 * takes a parent and an attach flag, so the view can go straight into an existing container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * Holds the full-screen loading view shown while an interstitial or rewarded ad opens.
 */
public final class AdLoadingScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdLoadingScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, LayoutInflater returns the parent, not the layout root. The cast
    // then succeeds only if that parent is itself a FrameLayout.
    View root = inflater.inflate(R.layout.ad_loading_screen, parent, attachToParent);
    return new AdLoadingScreenBinding((FrameLayout) root);
  }
}
