/*
 * One DialogInterface.OnClickListener class, holding no state but an index, serves many screens.
 * Each index forwards the dialog and the pressed button to a static handler owned by a different
 * screen or helper, such as web views, claim repairer screens, location pickers, roadside assist
 * and login preferences. Nothing else is captured, so every handler sees only the dialog and the
 * button value, and any screen data it needs must come from elsewhere. Adding a target means
 * adding a case and building the dispatcher with that index. The default branch takes index 24 and
 * anything unlisted.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view;

import android.content.DialogInterface;

import au.com.welberia.customerapp.common.view.quicklinkaction.QuickLinkActionHandlerImpl;
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedSSCWebviewActivity;
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewActivity;
import au.com.welberia.customerapp.feature.branch.appointment.common.view.CancellableBookingStep;
import au.com.welberia.customerapp.feature.branch.appointment.details.view.AppointmentDetailsFragment;
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerVerifyFragment;
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimAddRepairerFragment;
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerChooseTransportFragment;
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerFragment;
import au.com.welberia.customerapp.feature.common.selectlocation.view.SelectLocationFragment;
import au.com.welberia.customerapp.feature.login.ciamauth.data.NoBrowserAvailableHandler;
import au.com.welberia.customerapp.feature.loginpreferences.uplift.view.LoginPreferencesFragmentUplift;
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivity;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.EditVehicleDriversFragment;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistLocationFragment;
import au.com.welberia.customerapp.service.facebookmessenger.FacebookMessengerServiceUtils;
import au.com.welberia.customerapp.service.websession.SSCHelper;
import au.com.welberia.customerapp.ui.webview.TokenWebViewActivity;

// Shared dialog listener; caseIndex selects which screen's static handler runs.
public final class AppSettingsDeeplinkDialogDispatcher implements DialogInterface.OnClickListener {
    /**
     * Set once at construction: 0 to 23 match explicit cases, and every other value goes to the
     * token web view handler.
     */
    public final int caseIndex;

    public AppSettingsDeeplinkDialogDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            // Index 0 is the deep link screen's own dismiss action; the other indexes belong to
            // other features that reuse this class.
            case 0:
                AppSettingsDeeplinkFragment.onDialogDismissClicked(dialogInterface, i);
                return;
            case 1:
                QuickLinkActionHandlerImpl.onDisclaimerDismissClicked(dialogInterface, i);
                return;
            case 2:
                AuthenticatedSSCWebviewActivity.dismissDialog(dialogInterface, i);
                return;
            case 3:
                AuthenticatedWebViewActivity.onDialogDismissClick(dialogInterface, i);
                return;
            // Indexes 3 and 4 both target AuthenticatedWebViewActivity but call different
            // handlers, so the index, not the class, decides the behaviour.
            case 4:
                AuthenticatedWebViewActivity.onCannotResolveDialogClick(dialogInterface, i);
                return;
            case 5:
                CancellableBookingStep.DefaultImpls.dismissDialog(dialogInterface, i);
                return;
            case 6:
                AppointmentDetailsFragment.onDialogDismissed(dialogInterface, i);
                return;
            case 7:
                ClaimLodgementDebuggerVerifyFragment.onDismissDialogClicked(dialogInterface, i);
                return;
            case 8:
                ClaimAddRepairerFragment.onCancelCloseClicked(dialogInterface, i);
                return;
            case 9:
                ClaimRepairerChooseTransportFragment.onCloseDialogCancelled(dialogInterface, i);
                return;
            // Indexes 10 and 11, 12 to 14 and 19 to 21 spread one screen's handlers over
            // consecutive values. Renumbering these cases without updating their creators would
            // send a press to a sibling handler.
            case 10:
                ClaimRepairerFragment.dismissPermissionDialog(dialogInterface, i);
                return;
            case 11:
                ClaimRepairerFragment.dismissCloseDialog(dialogInterface, i);
                return;
            case 12:
                SelectLocationFragment.dismissPreciseLocationDialog(dialogInterface, i);
                return;
            case 13:
                SelectLocationFragment.dismissLocationRequiredDialog(dialogInterface, i);
                return;
            case 14:
                SelectLocationFragment.dismissPermissionsDialog(dialogInterface, i);
                return;
            case 15:
                NoBrowserAvailableHandler.onNoBrowserDialogClick(dialogInterface, i);
                return;
            case 16:
                LoginPreferencesFragmentUplift.dismissDialog(dialogInterface, i);
                return;
            case 17:
                EditAmendmentsActivity.cancelDialog(dialogInterface, i);
                return;
            case 18:
                EditVehicleDriversFragment.dismissDialog(dialogInterface, i);
                return;
            case 19:
                RoadsideAssistLocationFragment.onPermissionDialogDismiss(dialogInterface, i);
                return;
            case 20:
                RoadsideAssistLocationFragment.onPreciseDialogDismiss(dialogInterface, i);
                return;
            case 21:
                RoadsideAssistLocationFragment.onLocationRequiredDismiss(dialogInterface, i);
                return;
            case 22:
                FacebookMessengerServiceUtils.dismissNotAvailableDialog(dialogInterface, i);
                return;
            case 23:
                SSCHelper.dismissDialog(dialogInterface, i);
                return;
            // Fallback for index 24 and any value outside 0 to 23, including negatives.
            default:
                TokenWebViewActivity.onDialogButtonClicked(dialogInterface, i);
                return;
        }
    }
}
