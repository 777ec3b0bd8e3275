/*
 * Wraps the inflated fragment_payments layout and exposes a navigation bar, a navigation segment,
 * a ViewPager2 and an error view. Both inflate overloads reach bind, which finds each child by id
 * under the LinearLayout root and builds a holder whose references never change. Nothing here
 * connects the segment to the pager, so any syncing between them is up to the caller.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.navigationsegment.NavigationSegment;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_payments.
 */
public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NavigationSegment navigationSegment;
  @NonNull
  public final ViewPager2 viewPager;
  /**
   * Typed ErrorView although named errorScrollView. bind casts whatever view carries
   * error_scroll_view to ErrorView at the call.
   */
  @NonNull
  public final ErrorView errorScrollView;

  private FragmentPaymentsBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull NavigationSegment navigationSegment, @NonNull ViewPager2 viewPager, @NonNull ErrorView errorScrollView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.navigationSegment = navigationSegment;
    this.viewPager = viewPager;
    this.errorScrollView = errorScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // The cast to LinearLayout runs before any lookup. Then toolbar, navigationSegment, viewPager
    // and errorScrollView are resolved in that order.
    return new FragmentPaymentsBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.navigation_segment, "navigationSegment"),
        find(rootView, R.id.view_pager, "viewPager"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
