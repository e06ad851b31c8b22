/*
 * Gives the language screen typed access to its views: the static inflate builds the view tree and
 * wraps its root, the included toolbar, the language list and the banner slot, and getRoot returns
 * that root for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarelia.pet.been.together.choose.dog.cat.R;

/**
 * The language screen: the toolbar, the list of languages and the banner slot.
 */
public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final FrameLayout banner;

  public FragmentLanguagesBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolBar,
      @NonNull RecyclerView rvLanguages, @NonNull FrameLayout banner) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.rvLanguages = rvLanguages;
    this.banner = banner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams; the caller
    // attaches the view to a container later.
    View root = inflater.inflate(R.layout.fragment_languages, null, false);
    // The toolbar is bound through ToolbarBinding from its include root; the list and banner are
    // found by id under the inflated root, and the root is cast to LinearLayout.
    return new FragmentLanguagesBinding((LinearLayout) root,
        ToolbarBinding.bind(root.findViewById(R.id.tool_bar)),
        root.findViewById(R.id.rv_languages), root.findViewById(R.id.banner));
  }
}
