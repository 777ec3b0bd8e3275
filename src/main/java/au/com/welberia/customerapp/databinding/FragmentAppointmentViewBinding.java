/*
 * Binds the views of fragment_appointment_view: a scrolling content view, six DefaultContentView
 * detail rows, edit and cancel buttons, a nested disclaimers binding, an error view and a spinner.
 * inflate produces the tree, bind looks up each ID under the root, and the constructor keeps the
 * results. The binding holds no state beyond those references.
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
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.field.DefaultContentView;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

/**
 * View binding of fragment_appointment_view.
 */
public final class FragmentAppointmentViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NestedScrollView contentView;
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
  public final DefaultContentView numberView;
  @NonNull
  public final HeroPrimaryButton editButton;
  @NonNull
  public final HeroSecondaryButton cancelButton;
  /**
   * Unlike the other fields this is a nested binding, built inside bind from the view at
   * disclaimers_layout.
   */
  @NonNull
  public final AppointmentDisclaimersBinding disclaimersLayout;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView spinnerView;

  /**
   * Public and without checks of its own; bind ensures non-null arguments by throwing before
   * construction if any lookup fails.
   */
  public FragmentAppointmentViewBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView contentView, @NonNull DefaultContentView reasonView, @NonNull DefaultContentView languageView, @NonNull DefaultContentView methodView, @NonNull DefaultContentView locationView, @NonNull DefaultContentView dateTimeView, @NonNull DefaultContentView numberView, @NonNull HeroPrimaryButton editButton, @NonNull HeroSecondaryButton cancelButton, @NonNull AppointmentDisclaimersBinding disclaimersLayout, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView spinnerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.reasonView = reasonView;
    this.languageView = languageView;
    this.methodView = methodView;
    this.locationView = locationView;
    this.dateTimeView = dateTimeView;
    this.numberView = numberView;
    this.editButton = editButton;
    this.cancelButton = cancelButton;
    this.disclaimersLayout = disclaimersLayout;
    this.errorScrollView = errorScrollView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards makes inflate return the layout root
    // itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_appointment_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppointmentViewBinding bind(@NonNull View rootView) {
    // The disclaimers lookup and its nested bind sit between cancelButton and errorScrollView. If
    // both disclaimers_layout and error_scroll_view are absent, the error names disclaimersLayout,
    // and AppointmentDisclaimersBinding.bind runs before the last two lookups.
    return new FragmentAppointmentViewBinding((FrameLayout) rootView,
        find(rootView, R.id.content_view, "contentView"),
        find(rootView, R.id.reason_view, "reasonView"),
        find(rootView, R.id.language_view, "languageView"),
        find(rootView, R.id.method_view, "methodView"),
        find(rootView, R.id.location_view, "locationView"),
        find(rootView, R.id.date_time_view, "dateTimeView"),
        find(rootView, R.id.number_view, "numberView"),
        find(rootView, R.id.edit_button, "editButton"),
        find(rootView, R.id.cancel_button, "cancelButton"),
        AppointmentDisclaimersBinding.bind(find(rootView, R.id.disclaimers_layout, "disclaimersLayout")),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.spinner_view, "spinnerView"));
  }

  /**
   * findChildViewById returns null when the root is not a ViewGroup or when no child subtree holds
   * the ID. Either case becomes a NullPointerException naming the field, such as numberView for
   * number_view.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
