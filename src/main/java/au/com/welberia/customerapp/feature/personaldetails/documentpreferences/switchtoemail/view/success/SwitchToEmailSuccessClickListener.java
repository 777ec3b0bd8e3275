/*
 * Sends a click to one of thirty static handlers across document-preference success, PIN, policy
 * amendment and policy payment screens. The integer case number picks the handler, and the untyped
 * target given at construction is the receiver. Each case casts target to the class whose handler
 * it calls, so whoever builds the listener must pair each number with an object of that type, or
 * onClick throws ClassCastException when the click arrives. Numbers outside 0 to 28 all fall to
 * the default branch, which expects a view binding rather than a fragment.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success;

import android.view.View;

import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.success.SwitchToPostSuccessFragment;
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.VerifyPinFragment;
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsFragment;
import au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view.LoginSetupPinFailedFragment;
import au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view.LoginSetupPinFragmentUplift;
import au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view.PreferencesSetupPinFailedFragment;
import au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view.PreferencesSetupPinSuccessfulFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view.EditAmendmentsSuccessFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view.EditFinancialProvidersFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editgst.view.EditGSTFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view.EditMotorSumInsuredFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view.EditOptionalBenefitsFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view.EditVehicleAddressFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehicleDetailsFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.AddDriverFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.EditVehicleDriversFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view.EditVehicleUsageFragment;
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view.EffectiveDateFragment;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.ExcessAmendmentFragment;
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.FinanceProviderItemViewHolder;
import au.com.welberia.customerapp.feature.policy.documentslist.view.DocumentsPoliciesListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.date.view.PolicyPaymentDateFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.dateupdate.view.PolicyPaymentDateUpdateSuccessFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.day.view.PolicyPaymentDayFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.dayupdate.view.PolicyPaymentDayUpdateSuccessFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.UpcomingPaymentsListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view.PolicyPaymentMethodUpdateFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view.PolicyPaymentMethodUpdateSuccessFragment;

import au.com.welberia.customerapp.databinding.FragmentPolicyPaymentMethodUpdateSuccessBinding;

public final class SwitchToEmailSuccessClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and cannot change after construction.
     */
    public final int caseId;

    /**
     * Held as Object so one listener class can serve unrelated fragment, view holder and binding
     * types. Its runtime class must match the cast in the branch that caseId selects; for example,
     * caseId 20 needs a FinanceProviderItemViewHolder.
     */
    public final Object target;

    /**
     * Arguments come as (case, target), the reverse of the per-screen listeners, which take
     * (fragment, case).
     */
    public SwitchToEmailSuccessClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            // Cases 0 and 1 cover the email and post document-preference success screens.
            case 0:
                SwitchToEmailSuccessFragment.onOkClicked((SwitchToEmailSuccessFragment) this.target, view);
                return;
            case 1:
                SwitchToPostSuccessFragment.onPrimaryButtonClick((SwitchToPostSuccessFragment) this.target, view);
                return;
            // Cases 2 to 7 belong to PIN change, lockout and setup screens. Cases 4 and 6 both
            // handle a failed setup but on different fragment classes, so their numbers cannot be
            // swapped.
            case 2:
                VerifyPinFragment.onViewClicked((VerifyPinFragment) this.target, view);
                return;
            case 3:
                PinEntryTooManyAttemptsFragment.onViewClicked((PinEntryTooManyAttemptsFragment) this.target, view);
                return;
            case 4:
                LoginSetupPinFailedFragment.onPrimaryButtonClick((LoginSetupPinFailedFragment) this.target, view);
                return;
            case 5:
                LoginSetupPinFragmentUplift.onViewClicked((LoginSetupPinFragmentUplift) this.target, view);
                return;
            case 6:
                PreferencesSetupPinFailedFragment.onPrimaryButtonClicked((PreferencesSetupPinFailedFragment) this.target, view);
                return;
            case 7:
                PreferencesSetupPinSuccessfulFragment.onPrimaryButtonClicked((PreferencesSetupPinSuccessfulFragment) this.target, view);
                return;
            // Cases 8 to 19 are policy amendment screens. Most call a save handler, while 18
            // continues from the effective-date step and 16 hands the click to a general view
            // handler.
            case 8:
                EditAmendmentsSuccessFragment.doneButtonClicked((EditAmendmentsSuccessFragment) this.target, view);
                return;
            case 9:
                EditFinancialProvidersFragment.onSaveClicked((EditFinancialProvidersFragment) this.target, view);
                return;
            case 10:
                EditGSTFragment.onSaveButtonClicked((EditGSTFragment) this.target, view);
                return;
            case 11:
                EditMotorSumInsuredFragment.onSaveClicked((EditMotorSumInsuredFragment) this.target, view);
                return;
            case 12:
                // The handler called on EditOptionalBenefitsFragment is onSaveClicked2, so a
                // rename of that method must be matched here.
                EditOptionalBenefitsFragment.onSaveClicked2((EditOptionalBenefitsFragment) this.target, view);
                return;
            case 13:
                EditVehicleAddressFragment.onSaveClicked((EditVehicleAddressFragment) this.target, view);
                return;
            case 14:
                EditVehicleDetailsFragment.onSaveClicked((EditVehicleDetailsFragment) this.target, view);
                return;
            case 15:
                AddDriverFragment.onSaveClicked((AddDriverFragment) this.target, view);
                return;
            case 16:
                EditVehicleDriversFragment.onViewClicked((EditVehicleDriversFragment) this.target, view);
                return;
            case 17:
                EditVehicleUsageFragment.onSaveButtonClicked((EditVehicleUsageFragment) this.target, view);
                return;
            case 18:
                EffectiveDateFragment.onContinueClicked((EffectiveDateFragment) this.target, view);
                return;
            case 19:
                ExcessAmendmentFragment.onSaveClicked((ExcessAmendmentFragment) this.target, view);
                return;
            case 20:
                // Case 20 is the only branch whose receiver is a list item view holder rather than
                // a fragment.
                FinanceProviderItemViewHolder.onItemClick((FinanceProviderItemViewHolder) this.target, view);
                return;
            case 21:
                // Cases 21 to 28 cover the documents list and the policy payment date, day and
                // method screens. Each update button and its success screen use separate numbers.
                DocumentsPoliciesListFragment.onCallUsClicked((DocumentsPoliciesListFragment) this.target, view);
                return;
            case 22:
                PolicyPaymentDateFragment.onUpdateButtonClicked((PolicyPaymentDateFragment) this.target, view);
                return;
            case 23:
                PolicyPaymentDateUpdateSuccessFragment.onPrimaryButtonClick((PolicyPaymentDateUpdateSuccessFragment) this.target, view);
                return;
            case 24:
                PolicyPaymentDayFragment.onUpdateButtonClick((PolicyPaymentDayFragment) this.target, view);
                return;
            case 25:
                PolicyPaymentDayUpdateSuccessFragment.onPrimaryButtonClick((PolicyPaymentDayUpdateSuccessFragment) this.target, view);
                return;
            case 26:
                UpcomingPaymentsListFragment.onViewClicked((UpcomingPaymentsListFragment) this.target, view);
                return;
            case 27:
                PolicyPaymentMethodUpdateFragment.onUpdateButtonClick((PolicyPaymentMethodUpdateFragment) this.target, view);
                return;
            case 28:
                // Case 28 and the default both call PolicyPaymentMethodUpdateSuccessFragment, but
                // 28 passes the fragment and the default passes its
                // FragmentPolicyPaymentMethodUpdateSuccessBinding.
                PolicyPaymentMethodUpdateSuccessFragment.onBackButtonClicked((PolicyPaymentMethodUpdateSuccessFragment) this.target, view);
                return;
            default:
                // Any caseId not listed, such as 29 or -1, lands here, so an unknown number
                // becomes the policies toggle and fails the cast unless the target is that
                // binding.
                PolicyPaymentMethodUpdateSuccessFragment.onShowPoliciesToggleClicked((FragmentPolicyPaymentMethodUpdateSuccessBinding) this.target, view);
                return;
        }
    }
}
