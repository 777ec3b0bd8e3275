/*
 * Bundles thirty no-argument static lambdas from several features behind one Function0 class: easy
 * login, pre-login, onboarding upgrade, personal details, PIN change, entry and setup, policy
 * amendment, document delivery, and policy and payment tracking. Unlike the fragment-backed
 * adapters, it captures no object. The selector alone decides which static method runs, and that
 * method's return value is passed back as is. Every target except selector 10 is named with a
 * _delegate$lambda$N suffix.
 */
package au.com.welberia.customerapp.feature.easylogin.view;

import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamPreLoginViewModel;
import au.com.welberia.customerapp.feature.onboarding.upgrade.view.OnBoardingUpgradeFragment;
import au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel.CommunicationsViewModel;
import au.com.welberia.customerapp.feature.personaldetails.view.PersonalDetailsViewModel;
import au.com.welberia.customerapp.feature.personaldetails.view.WhySwitchToEmailFragment;
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.VerifyPinViewModel;
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryViewModel;
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinViewModel;
import au.com.welberia.customerapp.feature.policy.amendment.common.view.AmendmentViewUtilsKt;
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.util.DocumentDeliveryUtilKt;
import au.com.welberia.customerapp.feature.policy.list.view.PoliciesListFragment;
import au.com.welberia.customerapp.feature.policy.list.view.PolicyListTracker;
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentListTracker;

import kotlin.jvm.functions.Function0;

public final class EasyLoginViewModelSupplier implements Function0 {
    /**
     * Meaningful values are 0 to 29. Any other value, including negatives and anything above 29,
     * falls to the default branch along with 29.
     */
    public final int selector;

    public EasyLoginViewModelSupplier(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Existing case numbers must stay stable, since renumbering them would send every instance
        // built with the old numbers to a different method. A new target belongs in a fresh case
        // ahead of default.
        switch (this.selector) {
            case 0:
                return EasyLoginViewModel.fingerprintAuthModalRequest_delegate$lambda$0();
            case 1:
                return EasyLoginViewModel.dismissFingerprintAuthModalRequest_delegate$lambda$1();
            case 2:
                return EasyLoginViewModel.showPinSoftKeypad_delegate$lambda$2();
            case 3:
                return EasyLoginViewModel.showSpinner_delegate$lambda$3();
            case 4:
                return EasyLoginViewModel.incorrectPinErrorTrigger_delegate$lambda$4();
            case 5:
                return EasyLoginViewModel.numPinDigits_delegate$lambda$5();
            case 6:
                return CiamPreLoginViewModel.showSpinner_delegate$lambda$0();
            case 7:
                return OnBoardingUpgradeFragment.viewModelUpgradeImpl_delegate$lambda$2();
            case 8:
                return CommunicationsViewModel.doOnCleared_delegate$lambda$0();
            case 9:
                return PersonalDetailsViewModel.doOnCleared_delegate$lambda$0();
            case 10:
                // Selector 10 is the one target that is not a delegate lambda; it calls
                // WhySwitchToEmailFragment._init_$lambda$0.
                return WhySwitchToEmailFragment._init_$lambda$0();
            case 11:
                return VerifyPinViewModel.showSpinner_delegate$lambda$0();
            case 12:
                return VerifyPinViewModel.incorrectPinErrorTrigger_delegate$lambda$1();
            case 13:
                return PinEntryViewModel.showSpinner_delegate$lambda$0();
            case 14:
                return PinEntryViewModel.incorrectPinErrorTrigger_delegate$lambda$1();
            case 15:
                return SetupPinViewModel.pinEntryScreenTrigger_delegate$lambda$0();
            case 16:
                return SetupPinViewModel.incorrectPinErrorTrigger_delegate$lambda$1();
            case 17:
                // Selectors 17 and 18 both call savePreviouslySavedData delegate lambdas, but
                // different ones ($0 and $1), so swapping the two numbers changes which one runs.
                return AmendmentViewUtilsKt.savePreviouslySavedData_delegate$lambda$0();
            case 18:
                return AmendmentViewUtilsKt.savePreviouslySavedData_delegate$lambda$1();
            case 19:
                return AmendmentViewUtilsKt.conditionalMessageLogicCheck_delegate$lambda$2();
            case 20:
                return DocumentDeliveryUtilKt.documentDeliveryUtil_delegate$lambda$0();
            case 21:
                return PoliciesListFragment.placeholderAdapter_delegate$lambda$21();
            case 22:
                // Selectors 22 to 26 all go to PolicyListTracker, one delegate lambda each, in the
                // order of its $0 to $4 suffixes.
                return PolicyListTracker.activePoliciesViewTagMap_delegate$lambda$0();
            case 23:
                return PolicyListTracker.cancelledPoliciesViewTagMap_delegate$lambda$1();
            case 24:
                return PolicyListTracker.activePoliciesMapEvent_delegate$lambda$2();
            case 25:
                return PolicyListTracker.cancelledPoliciesMapEvent_delegate$lambda$3();
            case 26:
                return PolicyListTracker.cancelledPolicyActionMap_delegate$lambda$4();
            case 27:
                return PaymentListTracker.upcomingPaymentsViewTagMap_delegate$lambda$0();
            case 28:
                return PaymentListTracker.paidPaymentsViewTagMap_delegate$lambda$1();
            // Selector 29 is handled here together with every out-of-range value, so a mistyped
            // selector returns PaymentListTracker's upcoming-payments map event instead of
            // failing.
            default:
                return PaymentListTracker.upcomingPaymentsMapEvent_delegate$lambda$2();
        }
    }
}
