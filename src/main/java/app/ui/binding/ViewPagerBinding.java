/*
 * Inflates fragment_pet_been_together and wraps seventeen views plus the root: human and pet
 * images with their backgrounds and edit controls, two name texts, a ViewPager2 with its worm dots
 * indicator, a banner, a delete button, a content layout and a nested toolbar binding. inflate
 * builds the detached hierarchy, finds each child by id and passes them positionally to the
 * constructor. getRoot returns the root afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backgroundImageHuman;

  @NonNull
  public final ShapeableImageView backgroundImagePet;

  @NonNull
  public final FrameLayout backgroundWormDot;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView btnDeleteRelationship;

  /**
   * btnEditIvHuman and btnEditIvPet are typed as plain View, so any view class with those ids
   * fits.
   */
  @NonNull
  public final View btnEditIvHuman;

  @NonNull
  public final View btnEditIvPet;

  @NonNull
  public final ImageView ivEditHuman;

  @NonNull
  public final ImageView ivEditPet;

  @NonNull
  public final ShapeableImageView ivHuman;

  @NonNull
  public final ShapeableImageView ivPet;

  /**
   * contentLayout is filled from the layout_capture id, not from an id that matches its name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView tvNameHuman;

  @NonNull
  public final TextView tvNamePet;

  @NonNull
  public final ViewPager2 vpRelationshipDates;

  /**
   * dotsIndicator comes from worm_dot, while backgroundWormDot is a separate frame from
   * background_worm_dot.
   */
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  public ViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backgroundImageHuman, @NonNull ShapeableImageView backgroundImagePet,
      @NonNull FrameLayout backgroundWormDot, @NonNull FrameLayout banner,
      @NonNull ImageView btnDeleteRelationship, @NonNull View btnEditIvHuman, @NonNull View btnEditIvPet,
      @NonNull ImageView ivEditHuman, @NonNull ImageView ivEditPet,
      @NonNull ShapeableImageView ivHuman, @NonNull ShapeableImageView ivPet,
      @NonNull ConstraintLayout contentLayout, @NonNull ToolbarBinding toolBar,
      @NonNull TextView tvNameHuman, @NonNull TextView tvNamePet, @NonNull ViewPager2 vpRelationshipDates,
      @NonNull WormDotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.backgroundImageHuman = backgroundImageHuman;
    this.backgroundImagePet = backgroundImagePet;
    this.backgroundWormDot = backgroundWormDot;
    this.banner = banner;
    this.btnDeleteRelationship = btnDeleteRelationship;
    this.btnEditIvHuman = btnEditIvHuman;
    this.btnEditIvPet = btnEditIvPet;
    this.ivEditHuman = ivEditHuman;
    this.ivEditPet = ivEditPet;
    this.ivHuman = ivHuman;
    this.ivPet = ivPet;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
    this.tvNameHuman = tvNameHuman;
    this.tvNamePet = tvNamePet;
    this.vpRelationshipDates = vpRelationshipDates;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the layout's own root, detached. Its layout_ attributes have no parent
    // to create LayoutParams from until it is added to one.
    View root = inflater.inflate(R.layout.fragment_pet_been_together, null, false);
    // findViewById is generic, so each call's target type is inferred from the constructor
    // parameter in that position. Reordering the ids changes which cast applies, and a mismatch
    // shows up as a ClassCastException at run time. For example, vp_relationship_dates must be a
    // ViewPager2 because it is the seventeenth argument.
    return new ViewPagerBinding((ConstraintLayout) root, root.findViewById(R.id.background_image_human),
        root.findViewById(R.id.background_image_pet), root.findViewById(R.id.background_worm_dot),
        root.findViewById(R.id.banner), root.findViewById(R.id.btn_delete_relationship),
        root.findViewById(R.id.btn_edit_iv_human), root.findViewById(R.id.btn_edit_iv_pet),
        root.findViewById(R.id.iv_edit_human), root.findViewById(R.id.iv_edit_pet),
        root.findViewById(R.id.iv_human), root.findViewById(R.id.iv_pet),
        root.findViewById(R.id.layout_capture), ToolbarBinding.bind(root.findViewById(R.id.tool_bar)),
        root.findViewById(R.id.tv_name_human), root.findViewById(R.id.tv_name_pet),
        root.findViewById(R.id.vp_relationship_dates), root.findViewById(R.id.worm_dot));
  }
}
