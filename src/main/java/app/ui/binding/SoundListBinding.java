/*
 * Inflates a detail screen holding a banner frame, a RecyclerView and a toolbar, and wraps them in
 * one object. inflate creates the hierarchy without a parent, finds each child by id and binds the
 * toolbar view as a nested ToolbarBinding before calling the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class SoundListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  public SoundListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundListBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_pet_translator_detail, null, false);
    // The banner id fills container and rv_pet_translator_detail fills recyclerView; the tool_bar
    // view is handed straight to ToolbarBinding.bind.
    return new SoundListBinding((ConstraintLayout) root, root.findViewById(R.id.banner),
        root.findViewById(R.id.rv_pet_translator_detail),
        ToolbarBinding.bind(root.findViewById(R.id.tool_bar)));
  }
}
