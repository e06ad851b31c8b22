/*
 * Wraps the single-grid explore layout: inflate builds the view tree, checks that the RecyclerView
 * is present, and stores it with the root, so callers read binding fields instead of searching by
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The "all" and "fun_fact" explore pages (fragment_list_explore_all_or_fun_fact): one grid.
 */
public final class FragmentListExploreAllOrFunfactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExploreAll;

  public FragmentListExploreAllOrFunfactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvExploreAll) {
    this.rootView = rootView;
    this.rvExploreAll = rvExploreAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the layout without a parent; throws when the grid is missing. */
  @NonNull
  public static FragmentListExploreAllOrFunfactBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_list_explore_all_or_fun_fact, null, false);
    int id = R.id.rv_explore_all;
    // findChildViewById searches the root's descendants for the id and returns null when none
    // matches.
    RecyclerView rvExploreAll = ViewBindings.findChildViewById(rootView, id);
    if (rvExploreAll == null) {
      // The resource name, in package:id/rv_explore_all form, makes the exception name the layout
      // entry that is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a ConstraintLayout at the top of the layout; any other root type throws
    // ClassCastException.
    return new FragmentListExploreAllOrFunfactBinding((ConstraintLayout) rootView, rvExploreAll);
  }
}
