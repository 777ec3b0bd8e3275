/*
 * Wraps fragment_appointment_branches, a FrameLayout holding a single FragmentContainerView, so
 * callers get that container without an id lookup. inflate creates the layout detached, attaches
 * it on request and passes the root to bind. bind casts the root and finds the container.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_appointment_branches.
 */
public final class FragmentAppointmentBranchesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final FragmentContainerView branchMapFragment;

  /**
   * Public, so a binding can also be built from views the caller already holds, bypassing the
   * lookup.
   */
  public FragmentAppointmentBranchesBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView branchMapFragment) {
    this.rootView = rootView;
    this.branchMapFragment = branchMapFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBranchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_appointment_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppointmentBranchesBinding bind(@NonNull View rootView) {
    // The root cast runs first, so a root that is not a FrameLayout throws ClassCastException
    // before the lookup. A missing container id throws with the name branchMapFragment.
    return new FragmentAppointmentBranchesBinding((FrameLayout) rootView,
        find(rootView, R.id.branch_map_fragment, "branchMapFragment"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
