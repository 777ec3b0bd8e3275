/*
 * Binds fragment_appointment_date_time: a LinearLayout root with date selection, a time header, an
 * alert, the time selector container, a loading spinner, error views, and continue and cancel
 * buttons. bind casts the root, then resolves each id in argument order and throws on the first
 * one missing. inflate reaches bind after creating the tree detached and optionally adding it to
 * the parent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroTertiaryButton;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.branch.appointment.datetime.view.DateSelectionView;

import nz.co.state.R;

/**
 * View binding of fragment_appointment_date_time; the error view is reached under both of its names.
 */
public final class FragmentAppointmentDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final DateSelectionView dateSelectionView;
  @NonNull
  public final TextView timeHeader;
  @NonNull
  public final AlertBox appointmentError;
  @NonNull
  public final LinearLayout timeSelectorsLayout;
  @NonNull
  public final LoadingSpinnerView spinnerView;
  /**
   * Both ErrorView fields are filled from the same error_scroll_view lookup, so a visibility or
   * content change made through errorView shows through errorScrollView as well.
   */
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final HeroPrimaryButton continueButton;
  @NonNull
  public final HeroTertiaryButton cancelButton;

  /**
   * The constructor takes the two ErrorView arguments separately and stores them as given, so
   * direct callers may pass different views; bind passes the same one twice.
   */
  public FragmentAppointmentDateTimeBinding(@NonNull LinearLayout rootView, @NonNull DateSelectionView dateSelectionView, @NonNull TextView timeHeader, @NonNull AlertBox appointmentError, @NonNull LinearLayout timeSelectorsLayout, @NonNull LoadingSpinnerView spinnerView, @NonNull ErrorView errorView, @NonNull ErrorView errorScrollView, @NonNull HeroPrimaryButton continueButton, @NonNull HeroTertiaryButton cancelButton) {
    this.rootView = rootView;
    this.dateSelectionView = dateSelectionView;
    this.timeHeader = timeHeader;
    this.appointmentError = appointmentError;
    this.timeSelectorsLayout = timeSelectorsLayout;
    this.spinnerView = spinnerView;
    this.errorView = errorView;
    this.errorScrollView = errorScrollView;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_appointment_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppointmentDateTimeBinding bind(@NonNull View rootView) {
    // The error_scroll_view id is searched twice. When it is absent, the message names errorView,
    // the earlier of the two arguments, and the errorScrollView lookup is never reached.
    return new FragmentAppointmentDateTimeBinding((LinearLayout) rootView,
        find(rootView, R.id.date_selection_view, "dateSelectionView"),
        find(rootView, R.id.time_header, "timeHeader"),
        find(rootView, R.id.appointment_error, "appointmentError"),
        find(rootView, R.id.time_selectors_layout, "timeSelectorsLayout"),
        find(rootView, R.id.spinner_view, "spinnerView"),
        find(rootView, R.id.error_scroll_view, "errorView"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.continue_button, "continueButton"),
        find(rootView, R.id.cancel_button, "cancelButton"));
  }

  /**
   * The name only labels the exception and the lookup uses the id alone, which is why two names
   * can share one id here.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
