/*
 * Binds the fragment_edit_vehicle_usage layout to nineteen typed view fields plus the root. Among
 * them are headers, a checkbox group, two radio groups, three text inputs, an alert, a save
 * button, an error view and a spinner. The inflate overloads inflate the layout and pass its root
 * to bind, which resolves each id with find in constructor order. The private constructor stores
 * the results in final fields, so a returned instance holds every view. A missing id or a view of
 * the wrong class makes bind throw before any instance exists.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputCheckBoxGroup;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.android.components.forminput.FormInputText;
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
 * View binding of fragment_edit_vehicle_usage.
 */
public final class FragmentEditVehicleUsageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * A LinearLayout, so a LinearLayoutCompat or another class under content_container fails the
   * cast in bind unless it extends LinearLayout.
   */
  @NonNull
  public final LinearLayout contentContainer;
  @NonNull
  public final SectionHeaderView usageTypeHeader;
  @NonNull
  public final FormInputCheckBoxGroup vehicleUsageCheckboxGroup;
  @NonNull
  public final SectionHeaderView kilometresUsageHeader;
  /**
   * Has the same type as gstRadioGroup, so a swap of their ids in the layout would pass the casts
   * and leave each field pointing at the other group.
   */
  @NonNull
  public final FormInputRadioGroup kilometresUsageRadioGroup;
  @NonNull
  public final ActionView kilometresActionView;
  @NonNull
  public final SectionHeaderView hoursHeader;
  @NonNull
  public final FormInputText hoursInput;
  @NonNull
  public final SectionHeaderView carSharingHeader;
  /**
   * hoursInput, carSharingInput and gstInput are all FormInputText, so the casts in bind cannot
   * detect those three ids being mixed up in the layout.
   */
  @NonNull
  public final FormInputText carSharingInput;
  @NonNull
  public final SectionHeaderView gstHeader;
  @NonNull
  public final FormInputRadioGroup gstRadioGroup;
  @NonNull
  public final FormInputText gstInput;
  @NonNull
  public final AlertBox gstAlertBox;
  @NonNull
  public final HeroPrimaryButton saveButton;
  /**
   * Named errorView here and typed ErrorView; the layout must use the id error_view.
   */
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;

  private FragmentEditVehicleUsageBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentContainer, @NonNull SectionHeaderView usageTypeHeader, @NonNull FormInputCheckBoxGroup vehicleUsageCheckboxGroup, @NonNull SectionHeaderView kilometresUsageHeader, @NonNull FormInputRadioGroup kilometresUsageRadioGroup, @NonNull ActionView kilometresActionView, @NonNull SectionHeaderView hoursHeader, @NonNull FormInputText hoursInput, @NonNull SectionHeaderView carSharingHeader, @NonNull FormInputText carSharingInput, @NonNull SectionHeaderView gstHeader, @NonNull FormInputRadioGroup gstRadioGroup, @NonNull FormInputText gstInput, @NonNull AlertBox gstAlertBox, @NonNull HeroPrimaryButton saveButton, @NonNull ErrorView errorView, @NonNull LoadingSpinnerView loadingSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
    this.usageTypeHeader = usageTypeHeader;
    this.vehicleUsageCheckboxGroup = vehicleUsageCheckboxGroup;
    this.kilometresUsageHeader = kilometresUsageHeader;
    this.kilometresUsageRadioGroup = kilometresUsageRadioGroup;
    this.kilometresActionView = kilometresActionView;
    this.hoursHeader = hoursHeader;
    this.hoursInput = hoursInput;
    this.carSharingHeader = carSharingHeader;
    this.carSharingInput = carSharingInput;
    this.gstHeader = gstHeader;
    this.gstRadioGroup = gstRadioGroup;
    this.gstInput = gstInput;
    this.gstAlertBox = gstAlertBox;
    this.saveButton = saveButton;
    this.errorView = errorView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditVehicleUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached and gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditVehicleUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated FrameLayout; when attaching
    // is requested, addView below does it, and the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_edit_vehicle_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditVehicleUsageBinding bind(@NonNull View rootView) {
    // Nineteen find calls run left to right before the constructor, after a cast that requires a
    // FrameLayout root. If hours_input and gst_input are both missing, the message names
    // hoursInput because it is looked up first.
    return new FragmentEditVehicleUsageBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.content_container, "contentContainer"),
        find(rootView, R.id.usage_type_header, "usageTypeHeader"),
        find(rootView, R.id.vehicle_usage_checkbox_group, "vehicleUsageCheckboxGroup"),
        find(rootView, R.id.kilometres_usage_header, "kilometresUsageHeader"),
        find(rootView, R.id.kilometres_usage_radio_group, "kilometresUsageRadioGroup"),
        find(rootView, R.id.kilometres_action_view, "kilometresActionView"),
        find(rootView, R.id.hours_header, "hoursHeader"),
        find(rootView, R.id.hours_input, "hoursInput"),
        find(rootView, R.id.car_sharing_header, "carSharingHeader"),
        find(rootView, R.id.car_sharing_input, "carSharingInput"),
        find(rootView, R.id.gst_header, "gstHeader"),
        find(rootView, R.id.gst_radio_group, "gstRadioGroup"),
        find(rootView, R.id.gst_input, "gstInput"),
        find(rootView, R.id.gst_alert_box, "gstAlertBox"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"));
  }

  /**
   * The name is used only in the exception text, for example "Missing required view with ID:
   * kilometresActionView" when kilometres_action_view is absent. Class checking happens at the
   * cast to the inferred T at the call site in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
