/*
 * Binds the views of fragment_appointment_options: a swipe-refresh container, a scroll view, a
 * selection header and selection view, an alert, continue and cancel buttons, a spinner, an error
 * view and a nested disclaimers binding. inflate creates the tree, and bind resolves each ID
 * through find before the constructor stores the references. The binding holds nothing else.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroTertiaryButton;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.branch.appointment.options.view.AppointmentOptionSelectionView;

import nz.co.state.R;

/**
 * View binding of fragment_appointment_options.
 */
public final class FragmentAppointmentOptionsBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout, and bind casts the given view to that
   * type, throwing ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final TextView selectionHeader;
  @NonNull
  public final AlertBox alertView;
  /**
   * Typed as the app's own AppointmentOptionSelectionView, so the view at selection_layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppointmentOptionSelectionView selectionLayout;
  @NonNull
  public final HeroPrimaryButton continueButton;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LoadingSpinnerView spinnerView;
  @NonNull
  public final HeroTertiaryButton cancelButton;
  /**
   * Wraps the view found at disclaimers_layout via AppointmentDisclaimersBinding.bind, so that
   * nested bind runs last, after the nine other lookups have succeeded.
   */
  @NonNull
  public final AppointmentDisclaimersBinding disclaimersLayout;

  public FragmentAppointmentOptionsBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ErrorView errorScrollView, @NonNull TextView selectionHeader, @NonNull AlertBox alertView, @NonNull AppointmentOptionSelectionView selectionLayout, @NonNull HeroPrimaryButton continueButton, @NonNull NestedScrollView scrollView, @NonNull LoadingSpinnerView spinnerView, @NonNull HeroTertiaryButton cancelButton, @NonNull AppointmentDisclaimersBinding disclaimersLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.errorScrollView = errorScrollView;
    this.selectionHeader = selectionHeader;
    this.alertView = alertView;
    this.selectionLayout = selectionLayout;
    this.continueButton = continueButton;
    this.scrollView = scrollView;
    this.spinnerView = spinnerView;
    this.cancelButton = cancelButton;
    this.disclaimersLayout = disclaimersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. If the inflater
    // attached it, the parent would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_appointment_options, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppointmentOptionsBinding bind(@NonNull View rootView) {
    // Lookups run in argument order, so when several IDs are absent the NullPointerException names
    // the earliest, for example refreshLayout before errorScrollView.
    return new FragmentAppointmentOptionsBinding((LinearLayout) rootView,
        find(rootView, R.id.refresh_layout, "refreshLayout"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.selection_header, "selectionHeader"),
        find(rootView, R.id.alert_view, "alertView"),
        find(rootView, R.id.selection_layout, "selectionLayout"),
        find(rootView, R.id.continue_button, "continueButton"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.spinner_view, "spinnerView"),
        find(rootView, R.id.cancel_button, "cancelButton"),
        AppointmentDisclaimersBinding.bind(find(rootView, R.id.disclaimers_layout, "disclaimersLayout")));
  }

  /**
   * Throws NullPointerException with the field name when findChildViewById finds nothing below the
   * root's children. The generic T is inferred from the caller's parameter type and is not checked
   * here.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
