package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_app_link.
 */
public final class FragmentAppLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final LinearLayoutCompat appLinkContainer;

  private FragmentAppLinkBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull LinearLayoutCompat appLinkContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appLinkContainer = appLinkContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppLinkBinding bind(@NonNull View rootView) {
    return new FragmentAppLinkBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.app_link_container, "appLinkContainer"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
