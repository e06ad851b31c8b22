/*
 * Binds the shared toolbar block: a FrameLayout root holding five FrameLayout buttons, a skip
 * text, an AppCompat Toolbar and a title. Other bindings nest it as toolbarInclude and obtain it
 * by calling bind on the included view, so each of them exposes the same toolbar fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnChangeBackground;

  @NonNull
  public final FrameLayout btnGuideLine;

  @NonNull
  public final FrameLayout btnSetting;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnChangeBackground, @NonNull FrameLayout btnGuideLine,
      @NonNull FrameLayout btnSetting, @NonNull FrameLayout btnShare, @NonNull TextView btnSkip,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeBackground = btnChangeBackground;
    this.btnGuideLine = btnGuideLine;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnSkip = btnSkip;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * bind requires all eight children. The root itself is cast, not looked up, so view must be the
   * FrameLayout that contains them.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups run btn_back, btn_change_background, btn_guide_line, btn_setting, btn_share,
    // btn_skip, toolbar, toolbar_title, and the first null ends the search. If btn_back through
    // btn_share are present and btn_skip is absent, id is R.id.btn_skip at the break, toolbar and
    // toolbar_title are never searched, and the message ends with btn_skip's resource name.
    missingId: {
      id = R.id.btn_back;
      // A view of another class under this id makes this cast throw ClassCastException.
      FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change_background;
      FrameLayout btnChangeBackground = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (btnChangeBackground == null) {
        break missingId;
      }

      id = R.id.btn_guide_line;
      FrameLayout btnGuideLine = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (btnGuideLine == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      FrameLayout btnSetting = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FrameLayout btnShare = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = (TextView) ViewBindings.findChildViewById(view, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the arguments follow the constructor's order,
      // which matches the field order.
      return new ToolbarBinding((FrameLayout) view, btnBack, btnChangeBackground, btnGuideLine, btnSetting, btnShare, btnSkip, toolbar, toolbarTitle);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
