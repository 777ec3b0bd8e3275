/*
 * Binds the roadside assist map snapshot layout: a LinearLayout root with a single required
 * navigation bar. Inflate creates the tree and passes the root to bind, which casts it, finds the
 * bar by id and stores both as final fields.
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
 * View binding of fragment_roadside_assist_map_snapshot.
 */
public final class FragmentRoadsideAssistMapSnapshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar navigationBar;

  public FragmentRoadsideAssistMapSnapshotBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideAssistMapSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideAssistMapSnapshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the layout root is returned and handed to
    // bind. Attaching, if asked, happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_roadside_assist_map_snapshot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The single-argument inflate never takes this path because it
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentRoadsideAssistMapSnapshotBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout, and NullPointerException from
    // find if navigation_bar is absent.
    return new FragmentRoadsideAssistMapSnapshotBinding((LinearLayout) rootView,
        find(rootView, R.id.navigation_bar, "navigationBar"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // A missing bar yields "Missing required view with ID: navigationBar", the field name and not
    // the layout id.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
