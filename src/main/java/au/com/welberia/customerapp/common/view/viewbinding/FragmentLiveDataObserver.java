/*
 * Lets many screens share one Observer type. Each instance pairs an int selector with a target
 * object, and onChanged casts both the target and the emitted value to the types the selected
 * handler expects, then calls it. Cases 1 to 19 forward values to appointment, chat, claim,
 * call-us, payment and policy fragment handlers. Case 0 forwards a LifecycleOwner. Any other
 * selector hands the raw value to a stored Function1. Instances are immutable, so an observer
 * sends every value to the same handler for as long as it stays registered.
 */
package au.com.welberia.customerapp.common.view.viewbinding;

import events.Signal;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentsScreenState;
import au.com.welberia.customerapp.feature.branch.appointment.datetime.view.AppointmentDateTimeFragment;
import au.com.welberia.customerapp.feature.branch.appointment.datetime.view.AppointmentDateTimeScreenState;
import au.com.welberia.customerapp.feature.branch.appointment.details.view.AppointmentDetailsFragment;
import au.com.welberia.customerapp.feature.branch.appointment.details.view.AppointmentDetailsScreenState;
import au.com.welberia.customerapp.feature.branch.appointment.list.view.AppointmentsFragment;
import au.com.welberia.customerapp.feature.chat.view.ChatQueueScreenState;
import au.com.welberia.customerapp.feature.chat.view.ChatQueuesFragment;
import au.com.welberia.customerapp.feature.claims.list.view.ClaimsFragment;
import au.com.welberia.customerapp.feature.claims.list.view.UnifiedClaimsListFragment;
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerErrorLogViewerFragment;
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerErrorLogViewerState;
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerSavedDataViewerFragment;
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerStorageViewerState;
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsFragment;
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsScreenState;
import au.com.welberia.customerapp.feature.payments.view.securitycode.SecurityCodeExplainedFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider;
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view.EditFinancialProvidersFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.EditVehicleDriversFragment;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.ExcessAmendmentFragment;
import au.com.welberia.customerapp.feature.policy.applink.view.PolicyDetailsAppLinkFragment;
import au.com.welberia.customerapp.feature.policy.details.driverexcess.view.DriverExcessFragment;
import au.com.welberia.customerapp.feature.policy.documentslist.view.PolicyDocumentsListFragment;
import au.com.welberia.customerapp.feature.policy.loyaltydiscount.view.LoyaltyDiscountFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodUpdateState;
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PolicyPaymentFragmentBase;
import au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view.PolicyPaymentMethodUpdateSuccessFragment;
import au.com.welberia.customerapp.service.api.Resource;
import au.com.welberia.customerapp.util.Observer_utilsKt;

import kotlin.jvm.functions.Function1;

import java.io.File;

import java.io.File;

/** Shared LiveData observer; {@code $id} selects which screen handles the emitted value. */
public final class FragmentLiveDataObserver implements Observer {
    /**
     * Values 0 to 19 name fixed handlers; any other value, including negatives, falls to the
     * generic Function1 branch.
     */
    public final int $id;
    /**
     * Holds the screen for ids 0 to 19, the view binding delegate for id 0, and a Function1
     * for any other id; its real type is known only through the id.
     */
    public final Object fragment;

    /**
     * The target is stored without a check, so a wrong pairing of selector and object only shows
     * up as a ClassCastException on the first emission. For example, new
     * FragmentLiveDataObserver(9, callUsFragment) must receive CallUsScreenState values.
     */
    public FragmentLiveDataObserver(int n, Object object) {
        this.$id = n;
        this.fragment = object;
    }

    @Override
    public final void onChanged(Object object) {
        // Each case casts the emitted value to one type before the call. A null emission passes
        // the cast and reaches the handler as null, while a value of another type throws
        // ClassCastException.
        switch (this.$id) {
            case 0: {
                // Here the emitted value is a LifecycleOwner rather than screen state, matching
                // the onViewLifecycleOwnerChanged handler name.
                FragmentViewBindingDelegate$1.onViewLifecycleOwnerChanged$lambda$1((FragmentViewBindingDelegate)this.fragment, (LifecycleOwner)object);
                return;
            }
            case 1: {
                AppointmentDateTimeFragment.invokeSuspend$lambda$0((AppointmentDateTimeFragment)this.fragment, (AppointmentDateTimeScreenState)object);
                return;
            }
            case 2: {
                AppointmentDetailsFragment.bindViewModel$lambda$2$lambda$1((AppointmentDetailsFragment)this.fragment, (AppointmentDetailsScreenState)object);
                return;
            }
            case 3: {
                AppointmentsFragment.bindViewModel$lambda$1$lambda$0((AppointmentsFragment)this.fragment, (AppointmentsScreenState)object);
                return;
            }
            case 4: {
                ChatQueuesFragment.bindViewModel$lambda$1((ChatQueuesFragment)this.fragment, (ChatQueueScreenState)object);
                return;
            }
            case 5: {
                // Cases 5 and 18 both expect Boolean, and cases 6 and 13 both expect String, so
                // the same emitted type can reach different screens; only the selector tells them
                // apart.
                ClaimsFragment.bindViewModel$lambda$0((ClaimsFragment)this.fragment, (Boolean)object);
                return;
            }
            case 6: {
                UnifiedClaimsListFragment.observeViewModel$lambda$0((UnifiedClaimsListFragment)this.fragment, (String)object);
                return;
            }
            case 7: {
                ClaimLodgementDebuggerErrorLogViewerFragment.bindViewModel$lambda$3((ClaimLodgementDebuggerErrorLogViewerFragment)this.fragment, (ClaimLodgementDebuggerErrorLogViewerState)object);
                return;
            }
            case 8: {
                ClaimLodgementDebuggerSavedDataViewerFragment.bindViewModel$lambda$0((ClaimLodgementDebuggerSavedDataViewerFragment)this.fragment, (ClaimLodgementDebuggerStorageViewerState)object);
                return;
            }
            case 9: {
                // Cases 9 and 12 call named fragment methods rather than lambda bodies, but they
                // receive the target and value in the same order.
                CallUsFragment.onScreenStateChanged((CallUsFragment)this.fragment, (CallUsScreenState)object);
                return;
            }
            case 10: {
                SecurityCodeExplainedFragment.onViewCreated$lambda$1((SecurityCodeExplainedFragment)this.fragment, (Signal)object);
                return;
            }
            case 11: {
                EditFinancialProvidersFragment.observeViewModel$lambda$0((EditFinancialProvidersFragment)this.fragment, (AmendmentFinanceProvider)object);
                return;
            }
            case 12: {
                EditVehicleDriversFragment.onVehicleDriverChanged((EditVehicleDriversFragment)this.fragment, (VehicleDriver)object);
                return;
            }
            case 13: {
                ExcessAmendmentFragment.observeViewModel$lambda$0((ExcessAmendmentFragment)this.fragment, (String)object);
                return;
            }
            case 14: {
                // Cases 14, 15 and 17 share the Resource type, each routing it to a different
                // policy screen's handler.
                PolicyDetailsAppLinkFragment.observePolicyData$lambda$0((PolicyDetailsAppLinkFragment)this.fragment, (Resource)object);
                return;
            }
            case 15: {
                DriverExcessFragment.observePolicyViewModel$lambda$1((DriverExcessFragment)this.fragment, (Resource)object);
                return;
            }
            case 16: {
                // Case 16 expects a File value rather than screen state.
                PolicyDocumentsListFragment.observeActions$lambda$0((PolicyDocumentsListFragment)this.fragment, (File)object);
                return;
            }
            case 17: {
                LoyaltyDiscountFragment.observePolicyViewModel$lambda$1((LoyaltyDiscountFragment)this.fragment, (Resource)object);
                return;
            }
            case 18: {
                PolicyPaymentFragmentBase.observeUiState$lambda$0((PolicyPaymentFragmentBase)this.fragment, (Boolean)object);
                return;
            }
            case 19: {
                PolicyPaymentMethodUpdateSuccessFragment.observeViewModel$lambda$0((PolicyPaymentMethodUpdateSuccessFragment)this.fragment, (PaymentMethodUpdateState.UpdatedPoliciesSuccess)object);
                // Case 19 expects the UpdatedPoliciesSuccess subtype specifically, so any other
                // PaymentMethodUpdateState emitted here throws ClassCastException.
                return;
            }
        }
        // Fallback: the target is treated as a Function1 and the value is passed on without any
        // cast, so this branch accepts every emitted type.
        Observer_utilsKt.allowError$lambda$0((Function1)this.fragment, object);
    }
}
