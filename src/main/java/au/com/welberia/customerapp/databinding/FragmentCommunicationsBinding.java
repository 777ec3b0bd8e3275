/*
 * Inflates or wraps the fragment_communications layout and holds typed references to its
 * LinearLayout root and nine child views, so callers reach them without repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind, which looks up each child by ID
 * through find and passes the results to the private constructor. bind can also be called on a
 * tree inflated elsewhere. Every reference is a final field assigned once, and bind throws rather
 * than return a binding with a missing view.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_communications.
 */
public final class FragmentCommunicationsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LoadingSpinnerView spinner;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final LottieAnimationView emptyAnimationView;
  @NonNull
  public final HeroPrimaryButton callUsButton;
  @NonNull
  public final HeroSecondaryButton okButton;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Private, so bind is the only way to get an instance, and each child reaching it has already
   * passed the null check in find.
   */
  private FragmentCommunicationsBinding(@NonNull LinearLayout rootView, @NonNull LoadingSpinnerView spinner, @NonNull ErrorView errorView, @NonNull LinearLayout emptyView, @NonNull LottieAnimationView emptyAnimationView, @NonNull HeroPrimaryButton callUsButton, @NonNull HeroSecondaryButton okButton, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.errorView = errorView;
    this.emptyView = emptyView;
    this.emptyAnimationView = emptyAnimationView;
    this.callUsButton = callUsButton;
    this.okButton = okButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollView = scrollView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree comes back detached, and the root's layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters.
    // Attaching is done by hand below, so bind receives the inflated root rather than the parent
    // that LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_communications, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentCommunicationsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view error. The lookups then run left to right in
    // argument order.
    return new FragmentCommunicationsBinding((LinearLayout) rootView,
        find(rootView, R.id.spinner, "spinner"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.empty_view, "emptyView"),
        find(rootView, R.id.empty_animation_view, "emptyAnimationView"),
        find(rootView, R.id.call_us_button, "callUsButton"),
        find(rootView, R.id.ok_button, "okButton"),
        find(rootView, R.id.swipe_refresh_layout, "swipeRefreshLayout"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.container, "container"));
  }

  /**
   * T is inferred from the constructor parameter each call feeds. A view found under the right ID
   * but of another class therefore fails with ClassCastException in bind, not here.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // name is the binding's field name and serves only to make this message point at the missing
      // view.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
