/*
 * Builds one binding for the fragment_app_config_deeplink screen out of ten nested section
 * bindings. bind finds each section's root view by id under the ScrollView and passes it to that
 * section type's own bind, so the whole tree is resolved in one pass. Both inflate overloads end
 * in bind, and getRoot hands back the ScrollView. ActionDescriptionBinding and
 * PolicyIdInputBinding each back several sections, told apart only by the id they were found
 * under.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.rewards.databinding.ActionDescriptionBinding;
import app.rewards.databinding.PolicyIdInputBinding;
import nz.co.state.R;

/**
 * View binding of fragment_app_config_deeplink (the sections are included layouts).
 */
public final class FragmentAppConfigDeeplinkBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final DeeplinkAppBinding deepLinkApp;
  @NonNull
  public final DeeplinkAppointmentBinding deepLinkAppointment;
  @NonNull
  public final ActionDescriptionBinding deepLinkEdm;
  @NonNull
  public final ActionDescriptionBinding deepLinkEdocs;
  @NonNull
  public final PolicyIdInputBinding deepLinkPolicyDetails;
  @NonNull
  public final PolicyIdInputBinding deepLinkPolicyOverview;
  @NonNull
  public final DeeplinkPolicyPaymentBinding deepLinkPolicyPayment;
  @NonNull
  public final DeeplinkPolicyPaymentRenewalBinding deepLinkPolicyPaymentRenewal;
  @NonNull
  public final ActionDescriptionBinding deepLinkRewardsDashboard;
  @NonNull
  public final DeeplinkRewardsOfferDetailsBinding deepLinkRewardsOfferDetails;

  /**
   * Public, so a caller may assemble the binding from existing section bindings. Arguments of the
   * same binding type can be swapped without a compile error, so their order must match the
   * fields.
   */
  public FragmentAppConfigDeeplinkBinding(@NonNull ScrollView rootView, @NonNull DeeplinkAppBinding deepLinkApp, @NonNull DeeplinkAppointmentBinding deepLinkAppointment, @NonNull ActionDescriptionBinding deepLinkEdm, @NonNull ActionDescriptionBinding deepLinkEdocs, @NonNull PolicyIdInputBinding deepLinkPolicyDetails, @NonNull PolicyIdInputBinding deepLinkPolicyOverview, @NonNull DeeplinkPolicyPaymentBinding deepLinkPolicyPayment, @NonNull DeeplinkPolicyPaymentRenewalBinding deepLinkPolicyPaymentRenewal, @NonNull ActionDescriptionBinding deepLinkRewardsDashboard, @NonNull DeeplinkRewardsOfferDetailsBinding deepLinkRewardsOfferDetails) {
    this.rootView = rootView;
    this.deepLinkApp = deepLinkApp;
    this.deepLinkAppointment = deepLinkAppointment;
    this.deepLinkEdm = deepLinkEdm;
    this.deepLinkEdocs = deepLinkEdocs;
    this.deepLinkPolicyDetails = deepLinkPolicyDetails;
    this.deepLinkPolicyOverview = deepLinkPolicyOverview;
    this.deepLinkPolicyPayment = deepLinkPolicyPayment;
    this.deepLinkPolicyPaymentRenewal = deepLinkPolicyPaymentRenewal;
    this.deepLinkRewardsDashboard = deepLinkRewardsDashboard;
    this.deepLinkRewardsOfferDetails = deepLinkRewardsOfferDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppConfigDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, and the result is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppConfigDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the ScrollView itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_app_config_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppConfigDeeplinkBinding bind(@NonNull View rootView) {
    // Each section is found and then bound in turn. A missing section id throws here with the
    // field name, while a view missing inside a section fails in that section's own bind.
    return new FragmentAppConfigDeeplinkBinding((ScrollView) rootView,
        DeeplinkAppBinding.bind(find(rootView, R.id.deep_link_app, "deepLinkApp")),
        DeeplinkAppointmentBinding.bind(find(rootView, R.id.deep_link_appointment, "deepLinkAppointment")),
        ActionDescriptionBinding.bind(find(rootView, R.id.deep_link_edm, "deepLinkEdm")),
        ActionDescriptionBinding.bind(find(rootView, R.id.deep_link_edocs, "deepLinkEdocs")),
        PolicyIdInputBinding.bind(find(rootView, R.id.deep_link_policy_details, "deepLinkPolicyDetails")),
        PolicyIdInputBinding.bind(find(rootView, R.id.deep_link_policy_overview, "deepLinkPolicyOverview")),
        DeeplinkPolicyPaymentBinding.bind(find(rootView, R.id.deep_link_policy_payment, "deepLinkPolicyPayment")),
        DeeplinkPolicyPaymentRenewalBinding.bind(find(rootView, R.id.deep_link_policy_payment_renewal, "deepLinkPolicyPaymentRenewal")),
        ActionDescriptionBinding.bind(find(rootView, R.id.deep_link_rewards_dashboard, "deepLinkRewardsDashboard")),
        DeeplinkRewardsOfferDetailsBinding.bind(find(rootView, R.id.deep_link_rewards_offer_details, "deepLinkRewardsOfferDetails")));
  }

  /**
   * Shared lookup helper; a null from the search becomes a NullPointerException carrying the
   * readable field name instead of the numeric id.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
