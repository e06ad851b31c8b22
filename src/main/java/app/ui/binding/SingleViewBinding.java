/*
 * Inflates an item layout whose only bound view is its ConstraintLayout root, giving callers a
 * ViewBinding for a layout with no other referenced children.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class SingleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SingleViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The cast requires the layout root to be a ConstraintLayout; with attachToParent true, the
    // inflater returns parent instead, and parent must then be one.
    return new SingleViewBinding((ConstraintLayout) inflater.inflate(R.layout.item_add_background, parent, attachToParent));
  }
}
