/*
 * Holds typed references to one screen's views: a ConstraintLayout root, a container frame, a
 * retry button, a background image, an icon image, a circular progress indicator and a nested
 * toolbar binding. No inflate or bind method is defined here, so the caller supplies the views
 * through the constructor. getRoot then exposes the root so the whole hierarchy can be attached or
 * shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class AdResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Nested binding for the toolbar, whose own getRoot gives that toolbar's root view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public AdResultBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull Button retryButton, @NonNull ImageView backgroundImage,
      @NonNull ImageView iconImage, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.retryButton = retryButton;
    this.backgroundImage = backgroundImage;
    this.iconImage = iconImage;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
