/*
 * Binds activity_native_claim_lodge_debugger: a LinearLayout root that holds a navigation bar, a
 * navigation segment and a ViewPager2. inflate passes the inflated root to bind. bind looks each
 * child up through find and throws on the first one missing, so a returned binding always has all
 * three views.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.navigationsegment.NavigationSegment;

import nz.co.state.R;

/**
 * View binding of activity_native_claim_lodge_debugger.
 */
public final class ActivityNativeClaimLodgeDebuggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NavigationSegment navigationSegment;
  @NonNull
  public final ViewPager2 pager;

  /**
   * This constructor is public, unlike the private ones in the other bindings here, so a caller
   * can build the binding from views it already holds, with no id lookup or null check.
   */
  public ActivityNativeClaimLodgeDebuggerBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull NavigationSegment navigationSegment, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.navigationSegment = navigationSegment;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeClaimLodgeDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeClaimLodgeDebuggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent; addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_native_claim_lodge_debugger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ActivityNativeClaimLodgeDebuggerBinding bind(@NonNull View rootView) {
    return new ActivityNativeClaimLodgeDebuggerBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.navigation_segment, "navigationSegment"),
        find(rootView, R.id.pager, "pager"));
  }

  /**
   * The caller's target type fixes T, so a view of another class found under the id fails with
   * ClassCastException in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
