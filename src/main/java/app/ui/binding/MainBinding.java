/*
 * Abstract holder for the main screen's views: the bottom app bar, its navigation view, the
 * floating button, and frames for fragments, the toolbar and a progress or ad area. Each field is
 * set once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainBinding extends ViewDataBinding {
    
    public MainBinding(Object _bindingComponent
    , View _root
    , FrameLayout adContainer
    , BottomAppBar bottomAppBar
    , BottomNavigationView bottomNavigation
    , FloatingActionButton fab
    , FrameLayout fragmentContainer
    , FrameLayout toolbarContainer
    ) {
        super(_bindingComponent, _root, 0);
        // The adContainer argument is stored as progressContainer; no field keeps the adContainer
        // name, so callers reach that frame only through progressContainer.
        this.progressContainer = adContainer;
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.fragmentContainer = fragmentContainer;
        this.toolbarContainer = toolbarContainer;
    }
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout toolbarContainer;
}
