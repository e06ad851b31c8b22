/*
 * Inflates the pet result screen and binds its views into one object, refusing to build it if any
 * required child is absent. inflate creates the hierarchy with no parent, then walks a fixed list
 * of ids. Each lookup stores its id before searching, so the first one that fails leaves that id
 * behind for the error path. The toolbar is found like any other child and then handed to
 * ToolbarBinding.bind, so its views are bound as a nested binding. getRoot returns the detached
 * root for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PetResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final TextView tryAgainButton;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView petImage;

  @NonNull
  public final ImageView showDetailIcon;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView coatText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView lifeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView weightText;

  /**
   * line1 to line4 hold plain View references found by view_line1 to view_line4; no subtype is
   * assumed, so any view class fits.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Arguments are positional and several share the TextView or View type, so swapping two of them
   * still compiles but puts the wrong view in a field. inflate is the only caller in this file and
   * keeps this order.
   */
  public PetResultBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull TextView tryAgainButton, @NonNull ConstraintLayout detailLayout,
      @NonNull ImageView petImage, @NonNull ImageView showDetailIcon,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView relatedList,
      @NonNull ScrollView scrollView, @NonNull ToolbarBinding toolbar, @NonNull TextView coatText,
      @NonNull TextView descriptionText, @NonNull TextView heightText, @NonNull TextView lifeText,
      @NonNull TextView nameText, @NonNull TextView weightText, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4) {
    this.rootView = rootView;
    this.banner = banner;
    this.tryAgainButton = tryAgainButton;
    this.detailLayout = detailLayout;
    this.petImage = petImage;
    this.showDetailIcon = showDetailIcon;
    this.progressIndicator = progressIndicator;
    this.relatedList = relatedList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.coatText = coatText;
    this.descriptionText = descriptionText;
    this.heightText = heightText;
    this.lifeText = lifeText;
    this.nameText = nameText;
    this.weightText = weightText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PetResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with a false attach flag returns the layout's own root, detached. With no
    // parent, the root's layout_ attributes have no parent to generate LayoutParams from until the
    // root is added somewhere.
    View rootView = inflater.inflate(R.layout.fragment_result_choose_pet, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps past the return to the error path below, with id
    // holding the lookup that came back null.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id, which each null check here relies on.
      FrameLayout banner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextView tryAgainButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.cst_detail;
      ConstraintLayout cstDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cstDetail == null) {
        break missingId;
      }

      id = R.id.guide_text_detail;
      Guideline guideTextDetail = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideTextDetail == null) {
        break missingId;
      }

      id = R.id.iv_pet;
      ImageView ivPet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.iv_show_detail;
      ImageView ivShowDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetail == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rv_related;
      RecyclerView rvRelated = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar is fetched as a plain View and checked for null before bind, so a missing
      // toolbar is reported by its own id instead of reaching ToolbarBinding.bind as null.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above and before the remaining
      // lookups, so a later failure discards it along with everything else.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.tv_coat;
      TextView tvCoat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoat == null) {
        break missingId;
      }

      // tv_des_pet feeds descriptionText; the constructor call below maps ids to fields by
      // position, for example tv_name_pet to nameText and rv_related to relatedList.
      id = R.id.tv_des_pet;
      TextView tvDesPet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesPet == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_life;
      TextView tvLife = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLife == null) {
        break missingId;
      }

      id = R.id.tv_name_pet;
      TextView tvNamePet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNamePet == null) {
        break missingId;
      }

      id = R.id.tv_title_coat;
      TextView tvTitleCoat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoat == null) {
        break missingId;
      }

      id = R.id.tv_title_height;
      TextView tvTitleHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeight == null) {
        break missingId;
      }

      id = R.id.tv_title_life;
      TextView tvTitleLife = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLife == null) {
        break missingId;
      }

      id = R.id.tv_title_related;
      TextView tvTitleRelated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRelated == null) {
        break missingId;
      }

      id = R.id.tv_title_weight;
      TextView tvTitleWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The four divider lines are looked up as plain View, so no cast is applied and any view
      // type with these ids passes.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast requires the root of
      // fragment_result_choose_pet to be a ConstraintLayout.
      return new PetResultBinding((ConstraintLayout) rootView, banner, tryAgainButton, cstDetail,
          ivPet, ivShowDetail, progressCircular, rvRelated, scroll, binding_toolBar, tvCoat,
          tvDesPet, tvHeight, tvLife, tvNamePet, tvWeight, viewLine1, viewLine2, viewLine3,
          viewLine4);
    }
    // Example: if rv_related is absent, the seven earlier lookups succeed, id stays
    // R.id.rv_related, and the thrown message names that entry, ending in ":id/rv_related".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
