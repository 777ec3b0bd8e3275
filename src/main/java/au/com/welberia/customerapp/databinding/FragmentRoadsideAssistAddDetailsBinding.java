/*
 * Binds the roadside assist add-details layout. Inflate builds the view tree and always hands the
 * root to bind, which looks up each of the nine child views by id and passes them, with the cast
 * root, to the constructor. The public final fields then give typed access to the navigation bar,
 * the content container, the form inputs, the submit button and the loading and error views.
 * Because every path runs through bind, a layout without one of these ids fails at inflation
 * rather than at first use.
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
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputMultilineText;
import au.com.welberia.android.components.forminput.FormInputPhone;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

/**
 * View binding of fragment_roadside_assist_add_details.
 */
public final class FragmentRoadsideAssistAddDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final LinearLayout content;
  @NonNull
  public final SectionHeaderView header;
  @NonNull
  public final InfoLabelView vehicleLocation;
  @NonNull
  public final FormInputPhone contactNumber;
  @NonNull
  public final FormInputMultilineText note;
  @NonNull
  public final HeroPrimaryButton submitButton;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final ErrorView errorView;

  /**
   * Public, so callers can also build a binding from views they found themselves, skipping the id
   * checks that bind performs.
   */
  public FragmentRoadsideAssistAddDetailsBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar, @NonNull LinearLayout content, @NonNull SectionHeaderView header, @NonNull InfoLabelView vehicleLocation, @NonNull FormInputPhone contactNumber, @NonNull FormInputMultilineText note, @NonNull HeroPrimaryButton submitButton, @NonNull LoadingSpinnerView loadingSpinner, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.content = content;
    this.header = header;
    this.vehicleLocation = vehicleLocation;
    this.contactNumber = contactNumber;
    this.note = note;
    this.submitButton = submitButton;
    this.loadingSpinner = loadingSpinner;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideAssistAddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideAssistAddDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without attaching, so the returned view is that root and not the
    // parent. The parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_roadside_assist_add_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here. Only the three-argument overload can
      // take this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentRoadsideAssistAddDetailsBinding bind(@NonNull View rootView) {
    // Java evaluates the arguments left to right, so the lookups run in field order, from
    // navigation_bar to error_view. The root cast throws ClassCastException if the layout root is
    // not a LinearLayout.
    return new FragmentRoadsideAssistAddDetailsBinding((LinearLayout) rootView,
        find(rootView, R.id.navigation_bar, "navigationBar"),
        find(rootView, R.id.content, "content"),
        find(rootView, R.id.header, "header"),
        find(rootView, R.id.vehicle_location, "vehicleLocation"),
        find(rootView, R.id.contact_number, "contactNumber"),
        find(rootView, R.id.note, "note"),
        find(rootView, R.id.submit_button, "submitButton"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.error_view, "errorView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // T is inferred from the constructor parameter each call feeds, so a view with the right id
    // but the wrong class fails with ClassCastException in bind, not here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the field name rather than the resource id. For example, a layout
      // lacking contact_number reports "Missing required view with ID: contactNumber".
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
