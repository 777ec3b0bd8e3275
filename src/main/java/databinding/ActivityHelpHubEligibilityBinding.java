/*
 * Binds the help hub eligibility layout's root constraint layout, navigation bar and description
 * text to typed fields, either by inflating the layout or by looking the views up in a root that
 * is already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.BodyTextView;

import nz.co.state.R;

/**
 * View binding of activity_help_hub_eligibility (its navigation bar has the id toolbar).
 */
public final class ActivityHelpHubEligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final BodyTextView description;

  private ActivityHelpHubEligibilityBinding(@NonNull ConstraintLayout rootView, @NonNull NavigationBar navigationBar,
      @NonNull BodyTextView description) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpHubEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and its layout_ attributes aren't
    // read into layout params.
    return bind(inflater.inflate(R.layout.activity_help_hub_eligibility, null, false));
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ActivityHelpHubEligibilityBinding bind(@NonNull View rootView) {
    return new ActivityHelpHubEligibilityBinding((ConstraintLayout) rootView,
        find(rootView, R.id.toolbar, "navigationBar"), find(rootView, R.id.description, "description"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
