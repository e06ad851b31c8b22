/*
 * Inflates the fun-fact detail layout and binds a banner frame, two recyclers inside a ScrollView,
 * a nested toolbar and a title. Every lookup is checked in a fixed order before the binding is
 * built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class ScrollRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Bound from rv_related, while recyclerTop comes from rv_fun_fact; the field names describe
   * position, not the ids.
   */
  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView toolbarTitle;

  public ScrollRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerBottom,
      @NonNull RecyclerView recyclerTop, @NonNull ScrollView scrollView,
      @NonNull ToolbarBinding toolbarInclude, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerBottom = recyclerBottom;
    this.recyclerTop = recyclerTop;
    this.scrollView = scrollView;
    this.toolbarInclude = toolbarInclude;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the fun-fact detail layout without a parent; throws naming the first missing id. */
  @NonNull
  public static ScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_explore_pet_world_fun_fact_detail, null, false);
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // The banner id fills the field frameLayout. Other lookups likewise use ids that differ from
      // their field names: scroll for scrollView, tool_bar for toolbarInclude and tv_title for
      // toolbarTitle.
      id = R.id.banner;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rv_related;
      RecyclerView recyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottom == null) {
        break missingId;
      }

      id = R.id.rv_fun_fact;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind throws its own exception for a missing toolbar child, so, for example,
      // a missing btn_back is reported before tv_title below is ever checked. Its root cast also
      // needs tool_bar to be a FrameLayout.
      ToolbarBinding toolbarInclude = ToolbarBinding.bind(toolBar);

      id = R.id.tv_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ScrollRecyclerBinding((ConstraintLayout) rootView, frameLayout, recyclerBottom,
          recyclerTop, scrollView, toolbarInclude, toolbarTitle);
    }
    // For example, if banner and rv_related are found but rv_fun_fact is missing, id still holds
    // R.id.rv_fun_fact and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
