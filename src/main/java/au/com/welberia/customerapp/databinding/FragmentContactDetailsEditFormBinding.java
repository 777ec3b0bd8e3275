/*
 * Inflates or wraps the fragment_contact_details_edit_form layout and keeps typed references to
 * its LinearLayout root and eight child views: a navigation bar, an alert box, four form inputs
 * and two buttons. Either inflate overload builds the tree and passes it to bind. bind resolves
 * each child by ID through find and hands everything to the private constructor, so a finished
 * binding never holds a null reference. All fields are final and set once.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.forminput.FormInputEmail;
import au.com.welberia.android.components.forminput.FormInputMobile;
import au.com.welberia.android.components.forminput.FormInputPhone;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_contact_details_edit_form.
 */
public final class FragmentContactDetailsEditFormBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding; not otherwise exposed.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar fixedNavigationbarView;
  @NonNull
  public final AlertBox contactDetailsAlert;
  @NonNull
  public final FormInputEmail emailInput;
  @NonNull
  public final FormInputMobile mobileInput;
  /**
   * homePhoneInput and workPhoneInput share the FormInputPhone type, so the type check in bind
   * cannot catch their IDs being swapped in the layout.
   */
  @NonNull
  public final FormInputPhone homePhoneInput;
  @NonNull
  public final FormInputPhone workPhoneInput;
  @NonNull
  public final HeroPrimaryButton updateButton;
  @NonNull
  public final HeroSecondaryButton cancelButton;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private FragmentContactDetailsEditFormBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar fixedNavigationbarView, @NonNull AlertBox contactDetailsAlert, @NonNull FormInputEmail emailInput, @NonNull FormInputMobile mobileInput, @NonNull FormInputPhone homePhoneInput, @NonNull FormInputPhone workPhoneInput, @NonNull HeroPrimaryButton updateButton, @NonNull HeroSecondaryButton cancelButton) {
    this.rootView = rootView;
    this.fixedNavigationbarView = fixedNavigationbarView;
    this.contactDetailsAlert = contactDetailsAlert;
    this.emailInput = emailInput;
    this.mobileInput = mobileInput;
    this.homePhoneInput = homePhoneInput;
    this.workPhoneInput = workPhoneInput;
    this.updateButton = updateButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailsEditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached tree whose root layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailsEditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The parent only lends layout parameters, and the manual
    // addView below keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_contact_details_edit_form, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent has nothing to add the view to, so callers must
      // pass both together.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentContactDetailsEditFormBinding bind(@NonNull View rootView) {
    // The LinearLayout cast is evaluated before the first find, so a wrongly typed root surfaces
    // as ClassCastException ahead of any missing-view error.
    return new FragmentContactDetailsEditFormBinding((LinearLayout) rootView,
        find(rootView, R.id.fixed_navigationbar_view, "fixedNavigationbarView"),
        find(rootView, R.id.contact_details_alert, "contactDetailsAlert"),
        find(rootView, R.id.email_input, "emailInput"),
        find(rootView, R.id.mobile_input, "mobileInput"),
        find(rootView, R.id.home_phone_input, "homePhoneInput"),
        find(rootView, R.id.work_phone_input, "workPhoneInput"),
        find(rootView, R.id.update_button, "updateButton"),
        find(rootView, R.id.cancel_button, "cancelButton"));
  }

  /**
   * Each call's T comes from the constructor parameter it fills, so a child of the wrong class is
   * rejected by a cast in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
