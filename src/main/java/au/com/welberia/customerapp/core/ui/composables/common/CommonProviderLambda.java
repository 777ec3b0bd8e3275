/*
 * Returns, with no arguments, the result of one of thirty static factories chosen by the selector:
 * footer and rewards helpers, an image-loading helper, an appointment dialog event, claim list
 * tracker maps, claims list view model values, a tracker for the claims list fragment, claim
 * lodgement stores and the unsaved changes dialog. The result is typed Object, so the caller casts
 * it to the type that its own selector yields.
 */
package au.com.welberia.customerapp.core.ui.composables.common;

import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsInfoLabelKt;
import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsNavigationBarKt;
import au.com.welberia.customerapp.core.ui.utils.GlideUtilsKt;
import au.com.welberia.customerapp.feature.branch.appointment.details.view.AppointmentDetailsViewModel;
import au.com.welberia.customerapp.feature.claims.list.view.ClaimListTracker;
import au.com.welberia.customerapp.feature.claims.list.view.ClaimsListViewModel;
import au.com.welberia.customerapp.feature.claims.list.view.UnifiedClaimsListFragment;
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementMonitorCache;
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore;
import au.com.welberia.customerapp.feature.common.exitflow.UnsavedChangesDialogKt;

import eb.Function0;

public final class CommonProviderLambda implements Function0 {
    /**
     * One class serves all thirty factories, so the numbers given to the constructor must stay in
     * step with the case labels; renumbering a case changes what every instance built with that
     * number returns.
     */
    public final int selector;

    public CommonProviderLambda(int i) {
        this.selector = i;
    }

    @Override // eb.Function0
    public final Object invoke() {
        // Cases fall into ranges by owner: 0 is the footer card, 1 to 7 the rewards label and
        // navigation bar, 8 the image helper, 9 appointment details, 10 to 16 the claim list
        // tracker, 17 to 24 the claims list view model, 25 the claims fragment and 26 to 28 the
        // lodgement stores.
        switch (this.selector) {
            case 0:
                return FooterCardItemKt.unitResult();
            case 1:
                return RewardsInfoLabelKt.unitResult();
            case 2:
                return RewardsNavigationBarKt.emptyBackAction();
            case 3:
                return RewardsNavigationBarKt.emptyCloseAction();
            case 4:
                return RewardsNavigationBarKt.emptyHelpAction();
            case 5:
                return RewardsNavigationBarKt.emptyLeadingAction();
            case 6:
                return RewardsNavigationBarKt.emptyTrailingAction();
            case 7:
                return RewardsNavigationBarKt.emptyTitleAction();
            case 8:
                return GlideUtilsKt.returnUnit();
            case 9:
                return AppointmentDetailsViewModel.createAppointmentDialogEvent();
            // Selectors 10 to 16 each return a ClaimListTracker map or event value, split between
            // open, draft and finalised claims.
            case 10:
                return ClaimListTracker.openClaimsViewTagMap();
            case 11:
                return ClaimListTracker.finalisedClaimsViewTagMap();
            case 12:
                return ClaimListTracker.openClaimsEventMap();
            case 13:
                return ClaimListTracker.openDraftClaimEventMap();
            case 14:
                return ClaimListTracker.finalisedClaimsEventMap();
            case 15:
                return ClaimListTracker.openClaimsActionMap();
            case 16:
                return ClaimListTracker.finalisedClaimsActionMap();
            // Selectors 17 to 24 each return a value built by ClaimsListViewModel, covering
            // spinners, errors, the footer message and the claim actions.
            case 17:
                return ClaimsListViewModel.createShowSpinner();
            case 18:
                return ClaimsListViewModel.createDeletionError();
            case 19:
                return ClaimsListViewModel.createFooterMessageTitle();
            case 20:
                return ClaimsListViewModel.createFooterMessage();
            case 21:
                return ClaimsListViewModel.createContactAction();
            case 22:
                return ClaimsListViewModel.createMakeClaimAction();
            case 23:
                return ClaimsListViewModel.createShowBaseSpinner();
            case 24:
                return ClaimsListViewModel.createRedirectToOtherClaimsAction();
            case 25:
                return UnifiedClaimsListFragment.createTracker();
            // Selectors 26 to 28 supply the initial contents for the lodgement monitor cache and
            // step store.
            case 26:
                return ClaimLodgementMonitorCache.createMonitorMessages();
            case 27:
                return ClaimLodgementStepStore.createStoredItemsMap();
            case 28:
                return ClaimLodgementStepStore.createLastResponseLodgementData();
            // Selector 29 and any unlisted value return the unsaved changes dialog result.
            default:
                return UnsavedChangesDialogKt.emptyResult();
        }
    }
}
