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

/**
 * Holds the views of a pager screen. The root is a ConstraintLayout, and contentLayout is a second
 * ConstraintLayout nested inside it. The toolbar is a nested binding.
 */
public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageLeft;

  @NonNull
  public final ShapeableImageView imageRight;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView arrowStart;

  @NonNull
  public final ImageView arrowEnd;

  @NonNull
  public final ShapeableImageView thumbnailOne;

  @NonNull
  public final ShapeableImageView thumbnailTwo;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  /**
   * Stores the eighteen views in the order given. The arguments are positional and many share a
   * type, so two views of the same type that are swapped compile without error and bind the wrong
   * views.
   */
  public ViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageLeft, @NonNull ShapeableImageView imageRight,
      @NonNull FrameLayout frameStart, @NonNull FrameLayout frameEnd,
      @NonNull ImageView imageTop, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull ImageView arrowStart, @NonNull ImageView arrowEnd,
      @NonNull ShapeableImageView thumbnailOne, @NonNull ShapeableImageView thumbnailTwo,
      @NonNull ConstraintLayout contentLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewPager2 pager,
      @NonNull WormDotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.imageTop = imageTop;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.arrowStart = arrowStart;
    this.arrowEnd = arrowEnd;
    this.thumbnailOne = thumbnailOne;
    this.thumbnailTwo = thumbnailTwo;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_pet_been_together, null, false);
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
