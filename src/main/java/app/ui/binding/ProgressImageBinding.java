/*
 * Binds an item made of an icon, a circular progress indicator and a label from an
 * already-inflated ConstraintLayout. bind checks each id in turn and throws a NullPointerException
 * naming the first one absent, so a returned binding always holds all three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final TextView tvPetRelated;

  public ProgressImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon,
      @NonNull CircularProgressIndicator progressCircular, @NonNull TextView tvPetRelated) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progressCircular = progressCircular;
    this.tvPetRelated = tvPetRelated;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressImageBinding bind(@NonNull View view) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The check order is iv_icon, progress_circular, tv_pet_related. If iv_icon is present and
    // progress_circular is absent, the break leaves id at R.id.progress_circular, tv_pet_related
    // is skipped, and the message gives that id's full resource name, of the form
    // package:id/progress_circular.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular =
          (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tv_pet_related;
      TextView tvPetRelated = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvPetRelated == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; casting view to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new ProgressImageBinding((ConstraintLayout) view, ivIcon, progressCircular,
          tvPetRelated);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
