/*
 * Inflates fragment_home_lull_to_sleep without a parent and binds its frame, content container,
 * back image, recycler, nested toolbar and a separate title view. The caller attaches getRoot()
 * wherever it is shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * Filled from toolbar_title_first, not from the toolbar binding's toolbar_title, so setting text
   * here does not touch toolbarInclude.toolbarTitle.
   */
  @NonNull
  public final TextView toolbarTitle;

  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout containerContent,
      @NonNull ImageView imageBack, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbarInclude, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.containerContent = containerContent;
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_home_lull_to_sleep, null, false);
    // Argument order matches the constructor: frame_layout, container_content, image_back,
    // recycler_view, the bound toolbar_include, then toolbar_title_first. Only the toolbar goes
    // through a checked bind; the rest are stored as findViewById returns them.
    return new RecyclerPanelBinding((ConstraintLayout) root, root.findViewById(R.id.frame_layout),
        root.findViewById(R.id.container_content), root.findViewById(R.id.image_back),
        root.findViewById(R.id.recycler_view), ToolbarBinding.bind(root.findViewById(R.id.toolbar_include)),
        root.findViewById(R.id.toolbar_title_first));
  }
}
