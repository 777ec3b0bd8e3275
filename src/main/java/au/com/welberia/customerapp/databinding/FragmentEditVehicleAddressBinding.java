/*
 * Binds the fragment_edit_vehicle_address layout to typed fields for its toolbar, scroll view,
 * address header and multiline input, parking dropdown, save button, error view and spinner. The
 * inflate overloads inflate the layout and route the root through bind. bind looks up each view by
 * id in a fixed order and passes them to the private constructor, which stores them once in final
 * fields. A missing view produces a NullPointerException, and a view of the wrong class produces a
 * ClassCastException.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.forminput.FormInputDropDown;
import au.com.welberia.android.components.forminput.FormInputMultilineText;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_edit_vehicle_address.
 */
public final class FragmentEditVehicleAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * A plain TextView, so any TextView subclass placed under address_header satisfies the cast in
   * bind.
   */
  @NonNull
  public final TextView addressHeader;
  @NonNull
  public final FormInputMultilineText addressFormInput;
  @NonNull
  public final FormInputDropDown parkingOptionsDropdown;
  @NonNull
  public final HeroPrimaryButton saveButton;
  /**
   * Typed as ErrorView despite its name, so the layout must place an ErrorView, not a scroll
   * container, under error_scroll_view.
   */
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  private FragmentEditVehicleAddressBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull TextView addressHeader, @NonNull FormInputMultilineText addressFormInput, @NonNull FormInputDropDown parkingOptionsDropdown, @NonNull HeroPrimaryButton saveButton, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.addressHeader = addressHeader;
    this.addressFormInput = addressFormInput;
    this.parkingOptionsDropdown = parkingOptionsDropdown;
    this.saveButton = saveButton;
    this.errorScrollView = errorScrollView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditVehicleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's own layout_ attributes are not turned into
    // LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditVehicleAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the FrameLayout root; a true value
    // would make it return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_vehicle_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditVehicleAddressBinding bind(@NonNull View rootView) {
    // Eight lookups plus the root cast, run left to right; the root must be a FrameLayout. With
    // both address_form_input and save_button missing, the message names addressFormInput because
    // it is looked up first.
    return new FragmentEditVehicleAddressBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.address_header, "addressHeader"),
        find(rootView, R.id.address_form_input, "addressFormInput"),
        find(rootView, R.id.parking_options_dropdown, "parkingOptionsDropdown"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * The exception text uses the field name, so a missing parking_options_dropdown is reported as
   * "Missing required view with ID: parkingOptionsDropdown". The type check happens through T's
   * inferred type at the constructor call in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
