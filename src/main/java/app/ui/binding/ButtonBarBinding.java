/*
 * Wraps an already inflated bar holding two buttons, one for taking a photo and one for uploading,
 * so callers reach them through typed fields instead of repeated lookups; bind works on a view the
 * caller has already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final Button btnUploadPhoto;

  public ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnTakePhoto,
      @NonNull Button btnUploadPhoto) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.btnUploadPhoto = btnUploadPhoto;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View view) {
    // The view passed in must itself be a LinearLayout, or the cast throws ClassCastException.
    return new ButtonBarBinding((LinearLayout) view, view.findViewById(R.id.btn_take_photo),
        view.findViewById(R.id.btn_upload_photo));
  }
}
