/*
 * Binds the roadside assist location layout, whose LinearLayout root has one required child, the
 * navigation bar. Both inflate overloads finish in bind, which casts the root and looks the bar up
 * by id before building the binding.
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
import au.com.welberia.android.components.navigationbar.NavigationBar;

import nz.co.state.R;

/**
 * View binding of fragment_roadside_assist_location.
 */
public final class FragmentRoadsideAssistLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar navigationbarView;

  public FragmentRoadsideAssistLocationBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationbarView) {
    this.rootView = rootView;
    this.navigationbarView = navigationbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideAssistLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideAssistLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, while a
    // non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.fragment_roadside_assist_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentRoadsideAssistLocationBinding bind(@NonNull View rootView) {
    // Only navigationbar_view is required. If it is missing, inflation fails at once, and a
    // non-LinearLayout root fails at the cast.
    return new FragmentRoadsideAssistLocationBinding((LinearLayout) rootView,
        find(rootView, R.id.navigationbar_view, "navigationbarView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // The name is the field name, so a missing bar reads "Missing required view with ID:
    // navigationbarView".
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
