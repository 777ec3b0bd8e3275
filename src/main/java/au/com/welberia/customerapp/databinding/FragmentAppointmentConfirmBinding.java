/*
 * Binds fragment_appointment_confirm: a LinearLayout root with an animation view, a booking number
 * text and three buttons. inflate produces the tree detached, adds it to the parent when asked and
 * calls bind. bind casts the root, then looks up the five children by id in argument order, and
 * getRoot hands back the root.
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
import au.com.welberia.android.components.button.AppButton;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import com.airbnb.lottie.LottieAnimationView;

import nz.co.state.R;

/**
 * View binding of fragment_appointment_confirm.
 */
public final class FragmentAppointmentConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Only the reference is held; nothing here starts or configures playback.
   */
  @NonNull
  public final LottieAnimationView appointmentConfirmAnimation;
  @NonNull
  public final TextView appointmentConfirmBookingNumber;
  /**
   * The three action views have different button classes (HeroSecondaryButton, HeroPrimaryButton,
   * AppButton), so a layout that swaps their widget types fails with ClassCastException in bind.
   */
  @NonNull
  public final HeroSecondaryButton appointmentConfirmAddToCalendarButton;
  @NonNull
  public final HeroPrimaryButton appointmentConfirmDoneButton;
  @NonNull
  public final AppButton appointmentGetDirectionsAction;

  /**
   * Public constructor; unlike the lookup in bind, it accepts any views without checking that they
   * belong to the same tree.
   */
  public FragmentAppointmentConfirmBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView appointmentConfirmAnimation, @NonNull TextView appointmentConfirmBookingNumber, @NonNull HeroSecondaryButton appointmentConfirmAddToCalendarButton, @NonNull HeroPrimaryButton appointmentConfirmDoneButton, @NonNull AppButton appointmentGetDirectionsAction) {
    this.rootView = rootView;
    this.appointmentConfirmAnimation = appointmentConfirmAnimation;
    this.appointmentConfirmBookingNumber = appointmentConfirmBookingNumber;
    this.appointmentConfirmAddToCalendarButton = appointmentConfirmAddToCalendarButton;
    this.appointmentConfirmDoneButton = appointmentConfirmDoneButton;
    this.appointmentGetDirectionsAction = appointmentGetDirectionsAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the return value is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_appointment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppointmentConfirmBinding bind(@NonNull View rootView) {
    // If the booking number id is missing, the animation lookup has already succeeded and the
    // error names appointmentConfirmBookingNumber.
    return new FragmentAppointmentConfirmBinding((LinearLayout) rootView,
        find(rootView, R.id.appointment_confirm_animation, "appointmentConfirmAnimation"),
        find(rootView, R.id.appointment_confirm_booking_number, "appointmentConfirmBookingNumber"),
        find(rootView, R.id.appointment_confirm_add_to_calendar_button, "appointmentConfirmAddToCalendarButton"),
        find(rootView, R.id.appointment_confirm_done_button, "appointmentConfirmDoneButton"),
        find(rootView, R.id.appointment_get_directions_action, "appointmentGetDirectionsAction"));
  }

  /**
   * Turns a null lookup into a NullPointerException that carries the field name passed in.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
