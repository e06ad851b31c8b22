/*
 * Holds three MaterialTextViews, a description plus cancel and OK texts, under a LinearLayout
 * root. The constructor's caller supplies them all.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textDesPermission;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvOk;

  /**
   * All three text parameters share one type, so their order (description, cancel, OK) is kept
   * only by convention.
   */
  public ThreeTextBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textDesPermission,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvOk) {
    this.rootView = rootView;
    this.textDesPermission = textDesPermission;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
