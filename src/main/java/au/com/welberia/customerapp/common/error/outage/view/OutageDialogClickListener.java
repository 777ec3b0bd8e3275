/*
 * Acts as one dialog click listener shared by several screens. The constructor stores an integer
 * kind, a target and an argument. onClick passes them, with the dialog and the clicked value, to
 * the static handler the kind picks, on outage, push notification, claims list, amendment, vehicle
 * driver or rewards code. The objects are cast only in onClick, so the caller must pair each kind
 * with matching types, or the click throws ClassCastException.
 */
package au.com.welberia.customerapp.common.error.outage.view;

import android.app.Activity;
import android.content.DialogInterface;

import au.com.welberia.customerapp.common.pushnotifications.PushNotificationsDialog;
import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.claim.Claim;
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceError;
import au.com.welberia.customerapp.feature.claims.list.view.ClaimsListFragment;
import au.com.welberia.customerapp.feature.claims.list.view.UnifiedClaimsListFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivity;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.EditVehicleDriversFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardFragment;

public final class OutageDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the handler: 0 to 5 each have a case, and any other value falls to the rewards
     * handler.
     */
    public final int kind;
    /**
     * Typed as Object so one class can carry any handler's pair; its real type depends on kind.
     */
    public final Object target;
    public final Object argument;

    public OutageDialogClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // kind selects which dialog handler receives the click
        switch (kind) {
            case 0:
                OutageDialogFragment.handleCallUs((OutageDialogFragment) target, (Action) argument, dialogInterface, which);
                return;
            case 1:
                PushNotificationsDialog.onSettingsClicked((PushNotificationsDialog) target, (Activity) argument, dialogInterface, which);
                return;
            case 2:
                ClaimsListFragment.onDeleteConfirmed((ClaimsListFragment) target, (Claim) argument, dialogInterface, which);
                return;
            case 3:
                UnifiedClaimsListFragment.confirmDeleteClaim((UnifiedClaimsListFragment) target, (Claim) argument, dialogInterface, which);
                return;
            case 4:
                EditAmendmentsActivity.callUsFromDialog((EditAmendmentsActivity) target, (ServiceError) argument, dialogInterface, which);
                return;
            case 5:
                // Unlike the other cases, target is the VehicleDriver and argument is the
                // fragment, so the constructor must be called in that order for kind 5.
                EditVehicleDriversFragment.confirmRemoveDriver((VehicleDriver) target, (EditVehicleDriversFragment) argument, dialogInterface, which);
                return;
            // Catches 6 and every unlisted kind, negative ones included, so a wrong kind reaches
            // the rewards handler and fails on the cast rather than being ignored.
            default:
                RewardsDashboardFragment.onCopyRewardsNumber((RewardsDashboardFragment) target, (String) argument, dialogInterface, which);
                return;
        }
    }
}
