/*
 * Looks up the children of an already inflated layout by resource ID and bundles them, with the
 * root cast to ConstraintLayout, into one holder of final fields. bind checks each required child
 * in turn and fails fast on the first one that is absent, so a returned binding always has four
 * non-null children.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

public final class AppLinkLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayoutCompat linkContainer;

  public final NestedScrollView scrollView;

  public final LoadingSpinnerView spinner;

  public final NavigationBar toolbar;

  public AppLinkLayoutBinding(ConstraintLayout rootLayout, LinearLayoutCompat linkContainer,
      NestedScrollView scrollView, LoadingSpinnerView spinner, NavigationBar toolbar) {
    this.rootLayout = rootLayout;
    this.linkContainer = linkContainer;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  public static AppLinkLayoutBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.app_link_container;
      LinearLayoutCompat linkContainer = ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id));
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ((NestedScrollView) ViewBindings.findChildViewById(rootView, id));
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner;
      LoadingSpinnerView spinner = ((LoadingSpinnerView) ViewBindings.findChildViewById(rootView, id));
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NavigationBar toolbar = ((NavigationBar) ViewBindings.findChildViewById(rootView, id));
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView itself must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new AppLinkLayoutBinding((ConstraintLayout) rootView, linkContainer, scrollView,
          spinner, toolbar);
    }
    // Because id is set just before each lookup, the name reported is that of the first missing
    // child; children after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
