/*
 * Binds appointment_branch_details, a ConstraintLayout with a branch name, an address, a list of
 * available hours and a select button. inflate creates the layout unattached, optionally adds it
 * to the parent, and delegates to bind. bind looks up the four required children through find and
 * builds the binding only when all of them exist; otherwise it throws with the field name, for
 * example availableHoursRecyclerView.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.button.HeroPrimaryButton;

import nz.co.state.R;

/**
 * View binding of appointment_branch_details.
 */
public final class AppointmentBranchDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView address;
  @NonNull
  public final RecyclerView availableHoursRecyclerView;
  @NonNull
  public final HeroPrimaryButton selectBranchButton;

  /**
   * Assignments only; the four views are expected to be children of rootView, as bind finds them
   * there.
   */
  public AppointmentBranchDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name, @NonNull TextView address, @NonNull RecyclerView availableHoursRecyclerView, @NonNull HeroPrimaryButton selectBranchButton) {
    this.rootView = rootView;
    this.name = name;
    this.address = address;
    this.availableHoursRecyclerView = availableHoursRecyclerView;
    this.selectBranchButton = selectBranchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take the parent's layout parameters
    // while still returning the inflated ConstraintLayout for bind to cast.
    View root = inflater.inflate(R.layout.appointment_branch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static AppointmentBranchDetailsBinding bind(@NonNull View rootView) {
    // The root cast runs before the lookups, and the lookups follow argument order, so with both
    // name and address absent the exception names name.
    return new AppointmentBranchDetailsBinding((ConstraintLayout) rootView,
        find(rootView, R.id.name, "name"),
        find(rootView, R.id.address, "address"),
        find(rootView, R.id.available_hours_recycler_view, "availableHoursRecyclerView"),
        find(rootView, R.id.select_branch_button, "selectBranchButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
