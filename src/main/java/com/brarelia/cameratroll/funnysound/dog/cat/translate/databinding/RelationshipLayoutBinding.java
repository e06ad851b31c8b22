/*
 * Wraps a counter page that is already inflated: bind takes its root and looks up the background
 * image, the heart image and the day-count text.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.brarelia.pet.been.together.choose.dog.cat.R;

/**
 * One counter page of the pager: background, heart and day count.
 */
public final class RelationshipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundPetCounter;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvDateCount;

  public RelationshipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundPetCounter, @NonNull ImageView ivHeart,
      @NonNull TextView tvDateCount) {
    this.rootView = rootView;
    this.backgroundPetCounter = backgroundPetCounter;
    this.ivHeart = ivHeart;
    this.tvDateCount = tvDateCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipLayoutBinding bind(@NonNull View view) {
    // findViewById returns null for an id the page lacks, and that null is stored as is. The root
    // must be a ConstraintLayout, or the cast throws ClassCastException.
    return new RelationshipLayoutBinding((ConstraintLayout) view,
        view.findViewById(R.id.background_pet_counter), view.findViewById(R.id.iv_heart),
        view.findViewById(R.id.tv_date_count));
  }
}
