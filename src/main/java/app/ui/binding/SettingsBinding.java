/*
 * Groups the views of one screen: a banner frame, a btnZoom frame with its zoom icon, a loading
 * frame, a selected-sound image, a footer LinearLayout, a RecyclerView, a spinner, a switch and a
 * nested toolbar binding. No inflate or bind method is defined here, so all of them come in
 * through the constructor. getRoot exposes the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.widget.DefaultSpinner;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout btnZoom;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivSelectedSound;

  @NonNull
  public final ImageView ivZoomIcon;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * DefaultSpinner is a widget type from the app's own ui.widget package, held here like any other
   * view.
   */
  @NonNull
  public final DefaultSpinner spinner;

  /**
   * SwitchCompat from AppCompat, which keeps the switch's look and behaviour consistent across
   * platform versions.
   */
  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final ToolbarBinding toolbar;

  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull FrameLayout btnZoom, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivSelectedSound, @NonNull ImageView ivZoomIcon,
      @NonNull LinearLayout llFooter, @NonNull RecyclerView recyclerView,
      @NonNull DefaultSpinner spinner, @NonNull SwitchCompat switchToggle,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnZoom = btnZoom;
    this.flLoading = flLoading;
    this.ivSelectedSound = ivSelectedSound;
    this.ivZoomIcon = ivZoomIcon;
    this.llFooter = llFooter;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.switchToggle = switchToggle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
