/*
 * Gives typed access to the confirmed-request details layout: three info labels followed by three
 * buttons. Callers inflate through either overload, which hands the tree to bind, or call bind on
 * a root they already hold. bind casts the root to LinearLayout and fetches each child with find
 * in field order, and the first absent child raises a NullPointerException.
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
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.button.HeroTertiaryButton;
import au.com.welberia.android.components.content.InfoLabelView;

import nz.co.state.R;

/**
 * View binding of view_roadside_assistance_confirmed_details.
 */
public final class ViewRoadsideAssistanceConfirmedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final InfoLabelView infoContactNumber;
  @NonNull
  public final InfoLabelView infoVehicleIssueDetails;
  @NonNull
  public final InfoLabelView infoAddress;
  @NonNull
  public final HeroSecondaryButton buttonCallUs;
  @NonNull
  public final HeroSecondaryButton buttonNewRequest;
  @NonNull
  public final HeroTertiaryButton buttonHome;

  /**
   * Public and unchecked. Passing views directly bypasses the guarantee that bind gives, that
   * every field is non-null.
   */
  public ViewRoadsideAssistanceConfirmedDetailsBinding(@NonNull LinearLayout rootView, @NonNull InfoLabelView infoContactNumber, @NonNull InfoLabelView infoVehicleIssueDetails, @NonNull InfoLabelView infoAddress, @NonNull HeroSecondaryButton buttonCallUs, @NonNull HeroSecondaryButton buttonNewRequest, @NonNull HeroTertiaryButton buttonHome) {
    this.rootView = rootView;
    this.infoContactNumber = infoContactNumber;
    this.infoVehicleIssueDetails = infoVehicleIssueDetails;
    this.infoAddress = infoAddress;
    this.buttonCallUs = buttonCallUs;
    this.buttonNewRequest = buttonNewRequest;
    this.buttonHome = buttonHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadsideAssistanceConfirmedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoadsideAssistanceConfirmedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here, and attachment happens on the next line when
    // requested.
    View root = inflater.inflate(R.layout.view_roadside_assistance_confirmed_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ViewRoadsideAssistanceConfirmedDetailsBinding bind(@NonNull View rootView) {
    // The info labels are resolved before the buttons. A layout lacking info_address and
    // button_home, for example, reports infoAddress and never reaches the button lookups.
    return new ViewRoadsideAssistanceConfirmedDetailsBinding((LinearLayout) rootView,
        find(rootView, R.id.info_contact_number, "infoContactNumber"),
        find(rootView, R.id.info_vehicle_issue_details, "infoVehicleIssueDetails"),
        find(rootView, R.id.info_address, "infoAddress"),
        find(rootView, R.id.button_call_us, "buttonCallUs"),
        find(rootView, R.id.button_new_request, "buttonNewRequest"),
        find(rootView, R.id.button_home, "buttonHome"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // The ids are resolved only within this root, so the same ids used in another layout do not
    // interfere.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Reports the field name, for example "Missing required view with ID: buttonCallUs", not the
      // resource entry.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
