/*
 * Gives typed access to the views of the fragment_appointment_edit layout: five DefaultContentView
 * detail rows, four form inputs, book and cancel buttons, the scrolling content, a spinner, two
 * error views and a nested disclaimers binding. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required ID through find and hands the results to
 * the constructor. Once made, the binding only holds these references and keeps no other state.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.field.DefaultContentView;
import au.com.welberia.android.components.forminput.FormInputEmail;
import au.com.welberia.android.components.forminput.FormInputMobile;
import au.com.welberia.android.components.forminput.FormInputMultilineText;
import au.com.welberia.android.components.forminput.FormInputText;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

/**
 * View binding of fragment_appointment_edit.
 */
public final class FragmentAppointmentEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final AlertBox errorAlertBox;
  @NonNull
  public final DefaultContentView reasonView;
  @NonNull
  public final DefaultContentView languageView;
  @NonNull
  public final DefaultContentView methodView;
  @NonNull
  public final DefaultContentView locationView;
  @NonNull
  public final DefaultContentView dateTimeView;
  @NonNull
  public final FormInputText nameInput;
  @NonNull
  public final FormInputEmail emailInput;
  @NonNull
  public final FormInputMobile mobileInput;
  @NonNull
  public final FormInputMultilineText commentsInput;
  @NonNull
  public final HeroPrimaryButton bookButton;
  @NonNull
  public final HeroSecondaryButton cancelButton;
  @NonNull
  public final NestedScrollView contentView;
  @NonNull
  public final LoadingSpinnerView spinnerView;
  /**
   * A nested binding rather than a view: bind wraps the view found at disclaimers_layout with
   * AppointmentDisclaimersBinding.bind, and its inner views are reached through this object.
   */
  @NonNull
  public final AppointmentDisclaimersBinding disclaimersLayout;

  /**
   * Stores each reference as given, with no lookup or null check of its own; bind calls it only
   * after every lookup has succeeded.
   */
  public FragmentAppointmentEditBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorScrollView, @NonNull AlertBox errorAlertBox, @NonNull DefaultContentView reasonView, @NonNull DefaultContentView languageView, @NonNull DefaultContentView methodView, @NonNull DefaultContentView locationView, @NonNull DefaultContentView dateTimeView, @NonNull FormInputText nameInput, @NonNull FormInputEmail emailInput, @NonNull FormInputMobile mobileInput, @NonNull FormInputMultilineText commentsInput, @NonNull HeroPrimaryButton bookButton, @NonNull HeroSecondaryButton cancelButton, @NonNull NestedScrollView contentView, @NonNull LoadingSpinnerView spinnerView, @NonNull AppointmentDisclaimersBinding disclaimersLayout) {
    this.rootView = rootView;
    this.errorScrollView = errorScrollView;
    this.errorAlertBox = errorAlertBox;
    this.reasonView = reasonView;
    this.languageView = languageView;
    this.methodView = methodView;
    this.locationView = locationView;
    this.dateTimeView = dateTimeView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.mobileInput = mobileInput;
    this.commentsInput = commentsInput;
    this.bookButton = bookButton;
    this.cancelButton = cancelButton;
    this.contentView = contentView;
    this.spinnerView = spinnerView;
    this.disclaimersLayout = disclaimersLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it only supplies layout params.
    // With true, the inflater would return the parent, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_appointment_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppointmentEditBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException. Arguments run left to
    // right, so lookups happen in constructor order. Each find call takes its widget type from the
    // matching constructor parameter, so an ID that lands on a view of another class fails with
    // ClassCastException rather than NullPointerException.
    return new FragmentAppointmentEditBinding((FrameLayout) rootView,
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.error_alert_box, "errorAlertBox"),
        find(rootView, R.id.reason_view, "reasonView"),
        find(rootView, R.id.language_view, "languageView"),
        find(rootView, R.id.method_view, "methodView"),
        find(rootView, R.id.location_view, "locationView"),
        find(rootView, R.id.date_time_view, "dateTimeView"),
        find(rootView, R.id.name_input, "nameInput"),
        find(rootView, R.id.email_input, "emailInput"),
        find(rootView, R.id.mobile_input, "mobileInput"),
        find(rootView, R.id.comments_input, "commentsInput"),
        find(rootView, R.id.book_button, "bookButton"),
        find(rootView, R.id.cancel_button, "cancelButton"),
        find(rootView, R.id.content_view, "contentView"),
        find(rootView, R.id.spinner_view, "spinnerView"),
        AppointmentDisclaimersBinding.bind(find(rootView, R.id.disclaimers_layout, "disclaimersLayout")));
  }

  /**
   * ViewBindings.findChildViewById searches the root's direct children and their descendants, not
   * the root itself. It returns the first match in child order, and null when the root is not a
   * ViewGroup. A null result becomes a NullPointerException carrying the field name, so a layout
   * without book_button fails with "Missing required view with ID: bookButton".
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
