/*
 * Binds an option item with an image, a name text and a number text from an already-inflated
 * ConstraintLayout, checking every view before building the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class ImageTwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionNumber;

  public ImageTwoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView tvOptionName,
      @NonNull TextView tvOptionNumber) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.tvOptionName = tvOptionName;
    this.tvOptionNumber = tvOptionNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds an inflated option_choose_pet_item; throws naming the first missing id. */
  @NonNull
  public static ImageTwoTextBinding bind(@NonNull View view) {
    // Holds the id being searched so that, when a lookup breaks out, the exception can report
    // which one failed.
    int id;
    missingId: {
      id = R.id.iv_option;
      // No explicit cast is needed: findChildViewById is generic, and its result type comes from
      // the variable it is assigned to.
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(view, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(view, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tv_option_number;
      TextView tvOptionNumber = ViewBindings.findChildViewById(view, id);
      if (tvOptionNumber == null) {
        break missingId;
      }

      // Reached only when iv_option, tv_option_name and tv_option_number are all found; casting
      // view to ConstraintLayout throws ClassCastException if the root has another type.
      return new ImageTwoTextBinding((ConstraintLayout) view, shapeImage, tvOptionName, tvOptionNumber);
    }
    // For example, if iv_option is found and tv_option_name is missing, id stays
    // R.id.tv_option_name, tv_option_number is never looked up, and the message ends with that
    // id's resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
