/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance stores an
 * integer kind, an owner and a payload, and onClick switches on kind. It casts owner and payload
 * to the types that case expects and passes them, with the clicked view, to a static handler. Kind
 * 0 is handled inline: it checks a FormInputRadio's button and reports true to a callback. Nothing
 * checks the types at construction, so a kind that does not match its owner and payload only
 * fails, with ClassCastException, when the view is clicked.
 */
package app.ui.forms;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import au.com.welberia.android.components.forminput.FormInputRadio;
import au.com.welberia.android.components.forminput.FormInputText;
import au.com.welberia.customerapp.common.component.view.OptionValuesView;
import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.common.framework.appsettings.feature.info.view.AppSettingsInfoFragment;
import au.com.welberia.customerapp.common.framework.appsettings.feature.info.view.AppSettingsPushNotificationState;
import au.com.welberia.customerapp.common.view.mapper.Field_utilsKt;
import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.claim.Claim;
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment;
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact;
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification;
import au.com.welberia.customerapp.core.datamodels.option.OptionValues;
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch;
import au.com.welberia.customerapp.feature.branch.appointment.branches.view.AppointmentBranchesFragment;
import au.com.welberia.customerapp.feature.branch.appointment.list.view.AppointmentViewHolder;
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer;
import au.com.welberia.customerapp.feature.claims.common.view.ClaimViewHolder;
import au.com.welberia.customerapp.feature.claims.list.view.ClaimsListFragment;
import au.com.welberia.customerapp.feature.claims.list.view.UnifiedClaimsListFragment;
import au.com.welberia.customerapp.feature.claims.lodgement.view.component.ClaimLodgementViewConfigurator;
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimAddRepairerFragment;
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerFragment;
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsAdapter;
import au.com.welberia.customerapp.feature.dataandprivacy.view.DataAndPrivacyAdapter;
import au.com.welberia.customerapp.feature.dataandprivacy.view.model.UIDataAndPrivacyNavItem;
import au.com.welberia.customerapp.feature.notifications.view.adapter.NotificationListViewHolder;
import au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay.GooglePayMethodViewHelper;
import au.com.welberia.customerapp.feature.payments.view.outofcover.PaymentStatusFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view.EditAmendmentsSummaryFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view.EditMotorSumInsuredFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.EditVehicleDriversFragment;
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view.EffectiveDateFragment;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess.DriversExcessFragment;
import au.com.welberia.customerapp.feature.policy.documentslist.view.PolicyDocumentsListFragment;
import au.com.welberia.customerapp.feature.policy.documentslist.view.model.UiPolicyDocumentListWrapper;
import au.com.welberia.customerapp.feature.policy.list.view.PoliciesListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.PastPaymentsListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.model.UIPastPolicyPayments;
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.UpcomingPaymentsListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.model.UIUpcomingPayments;
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListAdapter;
import au.com.welberia.customerapp.feature.rewards.view.challenges.completed.ChallengeCompletedBundle;
import au.com.welberia.customerapp.feature.rewards.view.challenges.completed.ChallengeCompletedFragment;
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UiChallengeListItem;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.rewards.databinding.ClaimRepairerArg;
import app.rewards.databinding.PaymentStatusArg;

import kotlin.jvm.functions.Function1;

import binding.ToggleInputBinding;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects the handler and the roles of owner and payload.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 each have their own case, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Per-click data or callback whose type depends on kind; for kinds 0, 1, 4, 6, 7, 13 and 15 it
     * must be a Function1.
     */
    public final Object payload;
    /**
     * Object the handler acts on, usually a fragment, adapter or view helper; for kinds 1, 4, 6,
     * 7, 13, 15, 20, 25 and 26 it is instead the model item or input.
     */
    public final Object owner;

    /**
     * Stores the three values as given; whether owner and payload fit kind is only tested by the
     * casts in onClick.
     */
    public DispatchingClickListener(int kind, Object owner, Object obj) {
        this.kind = kind;
        this.owner = owner;
        this.payload = obj;
    }

    /**
     * Gives callers holding a Function1 a typed signature; the fields end up exactly as with the
     * other constructor.
     */
    public DispatchingClickListener(int i, Object owner, Function1 oneArgFunction) {
        this.kind = i;
        this.payload = oneArgFunction;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case returns right after its handler, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: owner is the radio input and payload is its check-change callback.
                    FormInputRadio radio = (FormInputRadio) this.owner;
                    Function1 onCheckChanged = (Function1) this.payload;
                    // Both checks throw if owner or payload is null, before any view state
                    // changes.
                    Intrinsics.checkNotNullParameter(radio, "this$0");
                    Intrinsics.checkNotNullParameter(onCheckChanged, "$onCheckChanged");
                    // The radio's binding must already be set; if it is null, the Kotlin helper
                    // throws UninitializedPropertyAccessException and the button is left
                    // untouched.
                    ToggleInputBinding binding = radio.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialRadioButton) binding.toggle).setChecked(true);
                    onCheckChanged.invoke(Boolean.TRUE);
                    return;
                }
            case 1:
                // Kind 1 reverses the usual order: the callback is the payload, the OptionValues
                // is the owner, and the handler takes the callback first.
                OptionValuesView.onInformationButtonClickedLambda((Function1) this.payload, (OptionValues) this.owner, view);
                return;
            case 2:
                // Kinds 2 and 3 both go to the settings-info fragment; 2 carries a String payload
                // and 3 a push-notification state.
                AppSettingsInfoFragment.onActionButtonClickedLambda((AppSettingsInfoFragment) this.owner, (String) this.payload, view);
                return;
            case 3:
                AppSettingsInfoFragment.onPushNotificationActionClickedLambda((AppSettingsInfoFragment) this.owner, (AppSettingsPushNotificationState) this.payload, view);
                return;
            case 4:
                // Kind 4 follows the kind 1 shape: the handler takes the Function1 payload first,
                // then the AppAction owner.
                Field_utilsKt.onAppActionClickLambda((Function1) this.payload, (AppAction) this.owner, view);
                return;
            case 5:
                // Kind 5 shows the most common shape, which most later cases share: owner is the
                // screen object, payload its data, and the handler takes them in that order.
                AppointmentBranchesFragment.createAdapterLambda((AppointmentBranchesFragment) this.owner, (Branch) this.payload, view);
                return;
            case 6:
                // Kinds 6, 7, 13 and 15 share the callback-first shape: payload is a Function1 and
                // owner is the model item, here an Appointment, Claim, Contact or Notification.
                AppointmentViewHolder.attachOnDeletedClickCallbackLambda((Function1) this.payload, (Appointment) this.owner, view);
                return;
            case 7:
                ClaimViewHolder.onDeleteClickLambda((Function1) this.payload, (Claim) this.owner, view);
                return;
            case 8:
                // Kinds 8, 9, 18, 22, 24 and 27 each pair a fragment owner with an Action payload
                // for that fragment's delete-click handler.
                ClaimsListFragment.attachOnDeletedClickCallbackLambda((ClaimsListFragment) this.owner, (Action) this.payload, view);
                return;
            case 9:
                UnifiedClaimsListFragment.attachOnDeletedClickCallbackLambda((UnifiedClaimsListFragment) this.owner, (Action) this.payload, view);
                return;
            case 10:
                // Kind 10: owner is a FormInputText and payload a MaterialTimePicker, not a
                // fragment and its data.
                ClaimLodgementViewConfigurator.showVehicleDamageSeverityInputDialogLambda((FormInputText) this.owner, (com.google.android.material.timepicker.MaterialTimePicker) this.payload, view);
                return;
            case 11:
                // Kind 11: the add-repairer fragment's primary button receives a ClaimRepairerArg
                // payload.
                ClaimAddRepairerFragment.onPrimaryButtonClickedLambda((ClaimAddRepairerFragment) this.owner, (ClaimRepairerArg) this.payload, view);
                return;
            case 12:
                // Kind 12 passes the ClaimRepairer that the fragment's delete handler acts on.
                ClaimRepairerFragment.attachOnDeleteClickedLambda((ClaimRepairerFragment) this.owner, (ClaimRepairer) this.payload, view);
                return;
            case 13:
                CallUsAdapter.ContactCategoryViewHolder.bindHeaderTitleLambda((Function1) this.payload, (Contact) this.owner, view);
                return;
            case 14:
                // Kind 14: the adapter owner receives the navigation item that was clicked.
                DataAndPrivacyAdapter.setupClicksLambda((DataAndPrivacyAdapter) this.owner, (UIDataAndPrivacyNavItem) this.payload, view);
                return;
            case 15:
                NotificationListViewHolder.notificationDismissedClickedLambda((Function1) this.payload, (Notification) this.owner, view);
                return;
            case 16:
                // Kind 16: the payload is a FragmentActivity that the helper receives along with
                // the view.
                GooglePayMethodViewHelper.onGooglePayUnavailableClickLambda((GooglePayMethodViewHelper) this.owner, (FragmentActivity) this.payload, view);
                return;
            case 17:
                // Kind 17: the fragment owner is paired with a PaymentStatusArg payload.
                PaymentStatusFragment.attachListenersLambda((PaymentStatusFragment) this.owner, (PaymentStatusArg) this.payload, view);
                return;
            case 18:
                EditAmendmentsSummaryFragment.attachOnDeleteClickLambda((EditAmendmentsSummaryFragment) this.owner, (Action) this.payload, view);
                return;
            case 19:
                EditMotorSumInsuredFragment.onPrimaryButtonClickedLambda((EditMotorSumInsuredFragment) this.owner, (AppAction) this.payload, view);
                return;
            case 20:
                // Kinds 20, 25 and 26 swap positions: the model is the owner and the fragment is
                // the payload, matching the handler's argument order.
                EditVehicleDriversFragment.onContinueClickedLambda((EditVehicleDrivers) this.owner, (EditVehicleDriversFragment) this.payload, view);
                return;
            case 21:
                // Kind 21 pairs the fragment with an Action, like the delete cases, but goes to
                // its adapter handler.
                EffectiveDateFragment.createAdapterLambda((EffectiveDateFragment) this.owner, (Action) this.payload, view);
                return;
            case 22:
                DriversExcessFragment.attachOnDeleteClickLambda((DriversExcessFragment) this.owner, (Action) this.payload, view);
                return;
            case 23:
                // Kind 23: the payload is the document-list wrapper for the clicked row.
                PolicyDocumentsListFragment.createAdapterLambda((PolicyDocumentsListFragment) this.owner, (UiPolicyDocumentListWrapper) this.payload, view);
                return;
            case 24:
                PoliciesListFragment.attachOnDeleteClickLambda((PoliciesListFragment) this.owner, (Action) this.payload, view);
                return;
            case 25:
                PastPaymentsListFragment.onPastPaymentsClickedLambda((UIPastPolicyPayments) this.owner, (PastPaymentsListFragment) this.payload, view);
                return;
            case 26:
                UpcomingPaymentsListFragment.onPaymentsClickedLambda((UIUpcomingPayments) this.owner, (UpcomingPaymentsListFragment) this.payload, view);
                return;
            case 27:
                RenewalDetailsFragment.attachOnDeleteClickLambda((RenewalDetailsFragment) this.owner, (Action) this.payload, view);
                return;
            case 28:
                // Kind 28: the payload must be the nested UiChallengeItem type, or the cast fails.
                ChallengeListAdapter.onChallengeItemClickLambda((ChallengeListAdapter) this.owner, (UiChallengeListItem.UiChallengeItem) this.payload, view);
                return;
            // Runs for kind 29 and for any value not listed above; owner must be the
            // challenge-completed fragment and payload its bundle, or the casts throw.
            default:
                ChallengeCompletedFragment.attachListenersLambda((ChallengeCompletedFragment) this.owner, (ChallengeCompletedBundle) this.payload, view);
                return;
        }
    }
}
