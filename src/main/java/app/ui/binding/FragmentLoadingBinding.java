/*
 * Holds the root and the percentage label of the loading layout, found once at inflation so
 * callers read them as fields instead of looking them up. inflate is the factory here; the public
 * constructor takes views the caller already has.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The quiz loading screen (fragment_loading): its percentage label.
 */
public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoadingPercent;

  public FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLoadingPercent) {
    this.rootView = rootView;
    this.tvLoadingPercent = tvLoadingPercent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the layout without a parent; throws when the label is missing. */
  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so the caller places
    // getRoot() in a container itself.
    View rootView = inflater.inflate(R.layout.fragment_loading, null, false);
    int id = R.id.tv_loading_percent;
    TextView tvLoadingPercent = ViewBindings.findChildViewById(rootView, id);
    if (tvLoadingPercent == null) {
      // getResourceName gives the full package:type/name form of the id, so the message says which
      // view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new FragmentLoadingBinding((ConstraintLayout) rootView, tvLoadingPercent);
  }
}
