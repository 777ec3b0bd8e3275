/*
 * Routes a dialog button click to one of several screen handlers, chosen by the integer fixed at
 * construction. The target object is stored untyped and is cast to the type the chosen branch
 * expects only when the click arrives. The same listener class therefore serves many dialogs, and
 * each dialog must pair a case index with a matching target.
 */
package au.com.welberia.customerapp.common.pushnotifications;

import android.content.DialogInterface;

import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewActivity;
import au.com.welberia.customerapp.feature.branch.appointment.common.view.CancellableBookingStep;
import au.com.welberia.customerapp.feature.branch.appointment.details.view.AppointmentDetailsFragment;
import au.com.welberia.customerapp.feature.claims.list.view.ClaimsListFragment;
import au.com.welberia.customerapp.feature.claims.list.view.UnifiedClaimsListFragment;
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.data.NoPinSetupHandler;
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view.EditFinancialProvidersFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardFragment;

import kotlin.jvm.functions.Function1;

import screens.ActivityReference;

/**
 * Dispatches dialog button clicks to the handler selected by {@code caseIndex}.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Values 0 through 8 each select one handler. Every other value, including negative ones,
     * reaches the default branch, which finishes an activity.
     */
    public final int    caseIndex;
    /**
     * Must be an instance of the type that the branch for caseIndex casts to. A mismatch is only
     * detected when the button is clicked, where it fails with a ClassCastException.
     */
    public final Object target;

    /**
     * Constructor
     * @param caseIndex switcher to configure behavior.
     * @param target object on which action is called
     */
    public DialogClickListener(final int caseIndex, final Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are passed to the handler unchanged, so the handler
        // decides what each button means.
        switch (caseIndex) {
            case 0:
                PushNotificationsDialog.onOkClicked((PushNotificationsDialog)target,dialogInterface,i);
                break;
            case 1:
                AuthenticatedWebViewActivity.onDialogClick((AuthenticatedWebViewActivity)target,dialogInterface,i);
                break;
            case 2:
                // Here the target is the function itself rather than a screen, so any
                // Function1 is accepted.
                CancellableBookingStep.DefaultImpls.confirmCancel((Function1)target,dialogInterface,i);
                break;
            case 3:
                AppointmentDetailsFragment.onDialogClick((AppointmentDetailsFragment)target,dialogInterface,i);
                break;
            case 4:
                ClaimsListFragment.onDialogClick((ClaimsListFragment)target,dialogInterface,i);
                break;
            case 5:
                UnifiedClaimsListFragment.onDialogClick((UnifiedClaimsListFragment)target,dialogInterface,i);
                break;
            case 6:
                NoPinSetupHandler.onDialogClick((NoPinSetupHandler)target,dialogInterface,i);
                break;
            case 7:
                EditFinancialProvidersFragment.onDialogClick((EditFinancialProvidersFragment)target,dialogInterface,i);
                break;
            case 8:
                RewardsDashboardFragment.onDialogClick((RewardsDashboardFragment)target,dialogInterface,i);
                break;
            // For any unlisted caseIndex the target must be an ActivityReference. Calling finish()
            // on its activity closes that screen.
            default:
                ((ActivityReference)target).activity.finish();
        }
    }
}
