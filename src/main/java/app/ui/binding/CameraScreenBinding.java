/*
 * Holds the already-found views of a camera screen: a CameraX PreviewView, an overlay image, a
 * progress indicator, an action button and a nested toolbar binding. There is no factory here, so
 * whoever calls the constructor must locate each view first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class CameraScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final PreviewView previewView;

  /**
   * A nested binding, so toolbar children are reached as toolbarInclude.toolbarTitle and so on,
   * rather than as fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  public CameraScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView imageView, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull PreviewView previewView, @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
    this.previewView = previewView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
