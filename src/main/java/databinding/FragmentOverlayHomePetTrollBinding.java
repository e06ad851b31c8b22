/*
 * Binds the views of the overlay home layout. inflate inflates the layout with no parent, looks up
 * each required child by id in a fixed order, and builds the binding from them, wrapping the
 * toolbar child with its own binding's bind. The constructor only stores the references, and
 * getRoot returns the layout's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ToolbarBinding;

import com.brarelia.pet.been.together.choose.dog.cat.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for fragment_overlay_home_pet_troll: the troll image on a home background, the start
 * button, the banner frame and the included toolbar.
 */
public final class FragmentOverlayHomePetTrollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final Button btnStartPrank;

  @NonNull
  public final ImageView ivBgCameraTroll;

  @NonNull
  public final ImageView ivCameraTroll;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final ToolbarBinding toolBar;

  public FragmentOverlayHomePetTrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull Button btnStartPrank,
      @NonNull ImageView ivBgCameraTroll, @NonNull ImageView ivCameraTroll,
      @NonNull CircularProgressIndicator progressCircular, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnStartPrank = btnStartPrank;
    this.ivBgCameraTroll = ivBgCameraTroll;
    this.ivCameraTroll = ivCameraTroll;
    this.progressCircular = progressCircular;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayHomePetTrollBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the caller must add
    // getRoot to a container itself, and the root's layout_ attributes have no parent to resolve
    // against.
    View root = inflater.inflate(R.layout.fragment_overlay_home_pet_troll, null, false);
    int id;
    // The labelled block lets any failed lookup break out while id still holds the id that failed.
    // For example, if btn_start_prank is absent, id equals R.id.btn_start_prank when the block
    // exits, and the banner found before it is dropped.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(root, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_start_prank;
      Button btnStartPrank = ViewBindings.findChildViewById(root, id);
      if (btnStartPrank == null) {
        break missingId;
      }

      id = R.id.iv_bg_camera_troll;
      ImageView ivBgCameraTroll = ViewBindings.findChildViewById(root, id);
      if (ivBgCameraTroll == null) {
        break missingId;
      }

      id = R.id.iv_camera_troll;
      ImageView ivCameraTroll = ViewBindings.findChildViewById(root, id);
      if (ivCameraTroll == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(root, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar is an included layout, so it is found as a plain View and bound afterwards by
      // ToolbarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentOverlayHomePetTrollBinding((ConstraintLayout) root, banner, btnStartPrank,
          ivBgCameraTroll, ivCameraTroll, progressCircular, ToolbarBinding.bind(toolBar));
    }
    // The failed id is turned into its resource name, so the exception message names the view that
    // the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
