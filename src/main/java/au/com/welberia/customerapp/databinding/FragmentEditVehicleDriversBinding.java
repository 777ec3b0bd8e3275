/*
 * Binds the fragment_edit_vehicle_drivers layout to fifteen typed, non-null view fields, among
 * them an alert, a list of drivers, two radio groups, labels and headers. The inflate overloads
 * inflate the layout and pass its root to bind. bind runs one find per field in constructor order,
 * and the private constructor stores each result in a final field. Because any missing id or wrong
 * class makes bind throw, holders of an instance can use every field without null checks. The
 * binding itself holds view references only, and fills no list contents or radio options.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_edit_vehicle_drivers.
 */
public final class FragmentEditVehicleDriversBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final AlertBox driverAlert;
  @NonNull
  public final SectionHeaderView listedDriversHeader;
  /**
   * Only the RecyclerView container is bound; its item views belong to whatever adapter and layout
   * manager the caller attaches, and are not fields of this binding.
   */
  @NonNull
  public final RecyclerView listedDriversRecyclerView;
  /**
   * Typed as ActionView despite its name, so the layout must place an ActionView under
   * add_driver_text_link.
   */
  @NonNull
  public final ActionView addDriverTextLink;
  /**
   * A TextLinkButton, unlike addDriverTextLink; a swap of these two ids in the layout would fail
   * the casts in bind.
   */
  @NonNull
  public final TextLinkButton listedDriverTextLink;
  @NonNull
  public final InfoLabelView driverConditionsLabel;
  @NonNull
  public final FormInputRadioGroup driverConditionsRadioGroup;
  @NonNull
  public final SectionHeaderView driverHistoryHeader;
  @NonNull
  public final InfoLabelView driverHistoryLabel;
  /**
   * Has the same type as driverConditionsRadioGroup, so swapping their ids in the layout would
   * pass every cast and bind each field to the other's group.
   */
  @NonNull
  public final FormInputRadioGroup driverHistoryRadioGroup;
  @NonNull
  public final HeroPrimaryButton saveButton;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  private FragmentEditVehicleDriversBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull AlertBox driverAlert, @NonNull SectionHeaderView listedDriversHeader, @NonNull RecyclerView listedDriversRecyclerView, @NonNull ActionView addDriverTextLink, @NonNull TextLinkButton listedDriverTextLink, @NonNull InfoLabelView driverConditionsLabel, @NonNull FormInputRadioGroup driverConditionsRadioGroup, @NonNull SectionHeaderView driverHistoryHeader, @NonNull InfoLabelView driverHistoryLabel, @NonNull FormInputRadioGroup driverHistoryRadioGroup, @NonNull HeroPrimaryButton saveButton, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.driverAlert = driverAlert;
    this.listedDriversHeader = listedDriversHeader;
    this.listedDriversRecyclerView = listedDriversRecyclerView;
    this.addDriverTextLink = addDriverTextLink;
    this.listedDriverTextLink = listedDriverTextLink;
    this.driverConditionsLabel = driverConditionsLabel;
    this.driverConditionsRadioGroup = driverConditionsRadioGroup;
    this.driverHistoryHeader = driverHistoryHeader;
    this.driverHistoryLabel = driverHistoryLabel;
    this.driverHistoryRadioGroup = driverHistoryRadioGroup;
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
  public static FragmentEditVehicleDriversBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditVehicleDriversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated FrameLayout instead of the parent;
    // when attachToParent is true, addView below attaches it, and the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_edit_vehicle_drivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditVehicleDriversBinding bind(@NonNull View rootView) {
    // Fifteen lookups plus the root cast, evaluated left to right before construction; the root
    // must be a FrameLayout. If driver_alert and save_button are both absent, the message names
    // driverAlert because it comes first.
    return new FragmentEditVehicleDriversBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.driver_alert, "driverAlert"),
        find(rootView, R.id.listed_drivers_header, "listedDriversHeader"),
        find(rootView, R.id.listed_drivers_recycler_view, "listedDriversRecyclerView"),
        find(rootView, R.id.add_driver_text_link, "addDriverTextLink"),
        find(rootView, R.id.listed_driver_text_link, "listedDriverTextLink"),
        find(rootView, R.id.driver_conditions_label, "driverConditionsLabel"),
        find(rootView, R.id.driver_conditions_radio_group, "driverConditionsRadioGroup"),
        find(rootView, R.id.driver_history_header, "driverHistoryHeader"),
        find(rootView, R.id.driver_history_label, "driverHistoryLabel"),
        find(rootView, R.id.driver_history_radio_group, "driverHistoryRadioGroup"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * A null lookup is turned into a NullPointerException naming the field, for example "Missing
   * required view with ID: listedDriversRecyclerView". A view of the wrong class is caught by the
   * cast to the inferred T at the constructor call in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
