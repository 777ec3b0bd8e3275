/*
 * Binds the views of appointment_branch_bottom_sheet. inflate loads the layout unattached, adds it
 * to the parent only on request, and hands the root to bind. bind casts the root, resolves each
 * required child by id through find and passes them all to the constructor, so a binding is either
 * complete or never created. The first missing child stops bind with a NullPointerException that
 * carries its field name, such as suburbSearch, not a resource name.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.alertbox.AlertBox;

import nz.co.state.R;

/**
 * View binding of appointment_branch_bottom_sheet.
 */
public final class AppointmentBranchBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final EditText suburbSearch;
  @NonNull
  public final ImageView suburbSearchCancel;
  @NonNull
  public final RecyclerView placesRecyclerView;
  @NonNull
  public final View placesRecyclerSeparator;
  @NonNull
  public final NestedScrollView branchOptionsScroll;
  @NonNull
  public final ConstraintLayout branchListContainer;
  @NonNull
  public final RecyclerView branchListRecyclerView;
  @NonNull
  public final AlertBox branchAlertBox;

  /**
   * Only stores references in the order bind supplies them; it does no lookup or null check of its
   * own, so a direct caller must pass views that belong to rootView.
   */
  public AppointmentBranchBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull EditText suburbSearch, @NonNull ImageView suburbSearchCancel, @NonNull RecyclerView placesRecyclerView, @NonNull View placesRecyclerSeparator, @NonNull NestedScrollView branchOptionsScroll, @NonNull ConstraintLayout branchListContainer, @NonNull RecyclerView branchListRecyclerView, @NonNull AlertBox branchAlertBox) {
    this.rootView = rootView;
    this.suburbSearch = suburbSearch;
    this.suburbSearchCancel = suburbSearchCancel;
    this.placesRecyclerView = placesRecyclerView;
    this.placesRecyclerSeparator = placesRecyclerSeparator;
    this.branchOptionsScroll = branchOptionsScroll;
    this.branchListContainer = branchListContainer;
    this.branchListRecyclerView = branchListRecyclerView;
    this.branchAlertBox = branchAlertBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentBranchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentBranchBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which bind needs for its cast, while a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.appointment_branch_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static AppointmentBranchBottomSheetBinding bind(@NonNull View rootView) {
    // The cast is the first argument, so a root that is not a LinearLayout throws
    // ClassCastException before any child lookup; the lookups then run in argument order, so with
    // several views missing the first one listed is reported.
    return new AppointmentBranchBottomSheetBinding((LinearLayout) rootView,
        find(rootView, R.id.suburb_search, "suburbSearch"),
        find(rootView, R.id.suburb_search_cancel, "suburbSearchCancel"),
        find(rootView, R.id.places_recycler_view, "placesRecyclerView"),
        find(rootView, R.id.places_recycler_separator, "placesRecyclerSeparator"),
        find(rootView, R.id.branch_options_scroll, "branchOptionsScroll"),
        find(rootView, R.id.branch_list_container, "branchListContainer"),
        find(rootView, R.id.branch_list_recycler_view, "branchListRecyclerView"),
        find(rootView, R.id.branch_alert_box, "branchAlertBox"));
  }

  /**
   * T is inferred from the constructor parameter at each call site and the cast is unchecked here,
   * so a view of the wrong class under a correct id fails with ClassCastException in bind, not in
   * this method.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
