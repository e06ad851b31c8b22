/*
 * Wraps an already inflated section holding a RecyclerView and a divider view as typed fields over
 * its ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class RecyclerSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  public RecyclerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSectionBinding bind(@NonNull View view) {
    // rv_background fills recyclerView and divider fills divider; the view passed in is both the
    // searched parent and the root, so it must be a ConstraintLayout.
    return new RecyclerSectionBinding((ConstraintLayout) view, view.findViewById(R.id.rv_background),
        view.findViewById(R.id.divider));
  }
}
