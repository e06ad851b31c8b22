/*
 * Holds the tab screen's views as final fields so callers reach them without id lookups. The class
 * stores only the views it is given: the caller finds each one and passes it to the constructor,
 * and getRoot returns the layout's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The explore-pet-world tabs screen (fragment_list_explore_pet_world); ExplorePetWorldFragment
 * looks the views up itself.
 */
public final class ExplorePetWorldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final TabLayout tabLayoutExplore;

  /**
   * toolBar is a nested binding for the included toolbar layout, not a plain View.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ExplorePetWorldBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull TabLayout tabLayoutExplore, @NonNull ToolbarBinding toolBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.tabLayoutExplore = tabLayoutExplore;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // ViewBinding users get the ConstraintLayout that contains every other field here.
    return rootView;
  }
}
