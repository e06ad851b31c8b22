/*
 * Binds an inflated sound list item that can show a locked state, checking each required child
 * before building the object. bind looks up six ids in a fixed order and stops at the first one
 * that is absent, reporting it by resource name through a NullPointerException. Only when every
 * lookup succeeds does it build the binding from the root and the lock layout, icon, progress
 * indicator and name text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LockedSoundItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView nameText;

  public LockedSoundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockLayout, @NonNull ImageView soundIcon,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.lockLayout = lockLayout;
    this.soundIcon = soundIcon;
    this.progressIndicator = progressIndicator;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedSoundItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and lands on the error path, with id
    // still holding the id that failed. The label and the later String share a name, but Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.bg_lock;
      ConstraintLayout bgLock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLock == null) {
        break missingId;
      }

      id = R.id.iv_category_sound;
      ImageView ivCategorySound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySound == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.text_category_sound_name;
      TextView textCategorySoundName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCategorySoundName == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      return new LockedSoundItemBinding((ConstraintLayout) rootView, bgLock, ivCategorySound,
          progressCircular, textCategorySoundName);
    }
    // Example: if iv_lock is absent, id equals R.id.iv_lock here, and the message ends with the
    // package-qualified entry ":id/iv_lock". Only that first missing id is reported, even if later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
