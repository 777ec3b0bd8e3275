/*
 * Builds the binding for the account deregistration screen. Its LinearLayout root holds a
 * navigation bar, general and rewards body texts, two disclaimer checkboxes, a rewards terms link,
 * and deregister and cancel buttons. inflate creates the tree, and bind resolves all eight
 * children by id in the order of the constructor's parameters. Each find call's position fixes the
 * type it must return, so swapping two lines still compiles but throws ClassCastException at
 * runtime. The root stays private and is reached only through getRoot.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.forminput.FormInputCheckBox;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_account_deregistration.
 */
public final class FragmentAccountDeregistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final TextView bodyTextGeneral;
  @NonNull
  public final FormInputCheckBox generalDisclaimerCheckbox;
  @NonNull
  public final TextView bodyTextRewards;
  @NonNull
  public final TextLinkButton rewardsTermsButton;
  @NonNull
  public final FormInputCheckBox rewardsDisclaimerCheckbox;
  @NonNull
  public final HeroPrimaryButton deregisterButton;
  @NonNull
  public final HeroSecondaryButton cancelButton;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentAccountDeregistrationBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull TextView bodyTextGeneral, @NonNull FormInputCheckBox generalDisclaimerCheckbox, @NonNull TextView bodyTextRewards, @NonNull TextLinkButton rewardsTermsButton, @NonNull FormInputCheckBox rewardsDisclaimerCheckbox, @NonNull HeroPrimaryButton deregisterButton, @NonNull HeroSecondaryButton cancelButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bodyTextGeneral = bodyTextGeneral;
    this.generalDisclaimerCheckbox = generalDisclaimerCheckbox;
    this.bodyTextRewards = bodyTextRewards;
    this.rewardsTermsButton = rewardsTermsButton;
    this.rewardsDisclaimerCheckbox = rewardsDisclaimerCheckbox;
    this.deregisterButton = deregisterButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeregistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeregistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind casts; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_deregistration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAccountDeregistrationBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. Lookups run left to right, so the toolbar is checked first
    // and the cancel button last.
    return new FragmentAccountDeregistrationBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.body_text_general, "bodyTextGeneral"),
        find(rootView, R.id.general_disclaimer_checkbox, "generalDisclaimerCheckbox"),
        find(rootView, R.id.body_text_rewards, "bodyTextRewards"),
        find(rootView, R.id.rewards_terms_button, "rewardsTermsButton"),
        find(rootView, R.id.rewards_disclaimer_checkbox, "rewardsDisclaimerCheckbox"),
        find(rootView, R.id.deregister_button, "deregisterButton"),
        find(rootView, R.id.cancel_button, "cancelButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // Generic so one helper serves all eight fields; the cast to T happens at the call site, not
    // inside this method.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
