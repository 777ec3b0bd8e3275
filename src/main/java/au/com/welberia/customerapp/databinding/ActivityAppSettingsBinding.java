/*
 * Wraps an inflated activity_app_settings layout in typed references to its LinearLayout root, tab
 * strip and view pager. Both inflate overloads end in bind, which looks up each view by id through
 * find and stops when one is missing.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nz.co.state.R;

/**
 * View binding of activity_app_settings.
 */
public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TabLayout tabs;
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityAppSettingsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params and attaching happens below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
    return new ActivityAppSettingsBinding((LinearLayout) rootView,
        find(rootView, R.id.tabs, "tabs"),
        find(rootView, R.id.viewpager, "viewpager"));
  }

  /**
   * Returns the typed view for the id, so callers never receive null.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
