/*
 * Gives typed access to the select location map details layout, which has the same four children
 * as the roadside assistance map details binding: header, vehicle location label, loading spinner
 * and confirm button. Either inflate method builds the layout and passes its root to bind, and
 * bind can also wrap an existing view. Every child is looked up by id through find, so a binding
 * is only returned when all four exist.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

/**
 * View binding of select_location_map_details.
 */
public final class SelectLocationMapDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final SectionHeaderView header;
  @NonNull
  public final InfoLabelView vehicleLocation;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final HeroPrimaryButton confirmLocation;

  public SelectLocationMapDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull SectionHeaderView header, @NonNull InfoLabelView vehicleLocation, @NonNull LoadingSpinnerView loadingSpinner, @NonNull HeroPrimaryButton confirmLocation) {
    this.rootView = rootView;
    this.header = header;
    this.vehicleLocation = vehicleLocation;
    this.loadingSpinner = loadingSpinner;
    this.confirmLocation = confirmLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to produce layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationMapDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_location_map_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static SelectLocationMapDetailsBinding bind(@NonNull View rootView) {
    // Lookups run in argument order, so when several views are missing the exception names the
    // earliest of header, vehicleLocation, loadingSpinner and confirmLocation.
    return new SelectLocationMapDetailsBinding((ConstraintLayout) rootView,
        find(rootView, R.id.header, "header"),
        find(rootView, R.id.vehicle_location, "vehicleLocation"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.confirm_location, "confirmLocation"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // A view with this id that sits outside rootView's subtree is not found, which leads to the
    // NullPointerException below.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
