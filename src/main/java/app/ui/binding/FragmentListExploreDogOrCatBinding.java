/*
 * Binds an already inflated dog-or-cat explore page to typed fields. bind looks up four
 * RecyclerView grids and then their four TextView headings in a fixed order, and only when all
 * eight are found does it build the binding, with the root treated as a ScrollView. Any lookup
 * that fails stops the search and ends in one shared exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A dog or cat explore page (fragment_list_explore_dog_or_cat): four titled grids.
 */
public final class FragmentListExploreDogOrCatBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Each grid field pairs with the TextView of the same suffix, for example rvBigTrainable with
   * tvBigTrainable.
   */
  @NonNull
  public final RecyclerView rvBigTrainable;

  @NonNull
  public final RecyclerView rvSmallTrainable;

  @NonNull
  public final RecyclerView rvBigFriendly;

  @NonNull
  public final RecyclerView rvSmallFriendly;

  @NonNull
  public final TextView tvBigTrainable;

  @NonNull
  public final TextView tvSmallTrainable;

  @NonNull
  public final TextView tvBigFriendly;

  @NonNull
  public final TextView tvSmallFriendly;

  public FragmentListExploreDogOrCatBinding(@NonNull ScrollView rootView, @NonNull RecyclerView rvBigTrainable, @NonNull RecyclerView rvSmallTrainable, @NonNull RecyclerView rvBigFriendly, @NonNull RecyclerView rvSmallFriendly, @NonNull TextView tvBigTrainable, @NonNull TextView tvSmallTrainable, @NonNull TextView tvBigFriendly, @NonNull TextView tvSmallFriendly) {
    this.rootView = rootView;
    this.rvBigTrainable = rvBigTrainable;
    this.rvSmallTrainable = rvSmallTrainable;
    this.rvBigFriendly = rvBigFriendly;
    this.rvSmallFriendly = rvSmallFriendly;
    this.tvBigTrainable = tvBigTrainable;
    this.tvSmallTrainable = tvSmallTrainable;
    this.tvBigFriendly = tvBigFriendly;
    this.tvSmallFriendly = tvSmallFriendly;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds an inflated page; throws naming the first missing id. */
  @NonNull
  public static FragmentListExploreDogOrCatBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so after a break it names the one that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump to the shared error code after it, instead of
    // repeating the throw eight times.
    missingId: {
      id = R.id.rv_big_trainable;
      RecyclerView rvBigTrainable = ViewBindings.findChildViewById(view, id);
      if (rvBigTrainable == null) {
        break missingId;
      }

      id = R.id.rv_small_trainable;
      RecyclerView rvSmallTrainable = ViewBindings.findChildViewById(view, id);
      if (rvSmallTrainable == null) {
        break missingId;
      }

      id = R.id.rv_big_friendly;
      RecyclerView rvBigFriendly = ViewBindings.findChildViewById(view, id);
      if (rvBigFriendly == null) {
        break missingId;
      }

      id = R.id.rv_small_friendly;
      RecyclerView rvSmallFriendly = ViewBindings.findChildViewById(view, id);
      if (rvSmallFriendly == null) {
        break missingId;
      }

      // Headings are checked only after all four grids exist, so a page lacking both a grid and a
      // heading reports the grid.
      id = R.id.tv_big_trainable;
      TextView tvBigTrainable = ViewBindings.findChildViewById(view, id);
      if (tvBigTrainable == null) {
        break missingId;
      }

      id = R.id.tv_small_trainable;
      TextView tvSmallTrainable = ViewBindings.findChildViewById(view, id);
      if (tvSmallTrainable == null) {
        break missingId;
      }

      id = R.id.tv_big_friendly;
      TextView tvBigFriendly = ViewBindings.findChildViewById(view, id);
      if (tvBigFriendly == null) {
        break missingId;
      }

      id = R.id.tv_small_friendly;
      TextView tvSmallFriendly = ViewBindings.findChildViewById(view, id);
      if (tvSmallFriendly == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups succeeded; the cast assumes the view passed
      // in is the page's ScrollView root.
      return new FragmentListExploreDogOrCatBinding((ScrollView) view, rvBigTrainable, rvSmallTrainable, rvBigFriendly, rvSmallFriendly, tvBigTrainable, tvSmallTrainable, tvBigFriendly, tvSmallFriendly);
    }
    // For example, with every view present but tv_big_friendly, the message ends with that entry's
    // full resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
