/*
 * Inflates fragment_home with no parent and wraps its recycler, frame and nested toolbar; the
 * caller must attach getRoot() itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class RecyclerIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  public RecyclerIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_home, null, false);
    // The frame and recycler are taken unchecked from findViewById. The toolbar_include view
    // instead goes through ToolbarBinding.bind, which requires it to be a FrameLayout and throws
    // naming the first of its eight children that is missing.
    return new RecyclerIncludeBinding((ConstraintLayout) root, root.findViewById(R.id.frame_layout),
        root.findViewById(R.id.recycler_view), ToolbarBinding.bind(root.findViewById(R.id.toolbar_include)));
  }
}
