/*
 * Dispatches to thirty view model creators in UiModuleKt from a single Function2 class, with the
 * index given at construction deciding which one runs. Koin calls invoke with the resolving Scope
 * and a ParametersHolder. Both are cast and forwarded unchanged, and the created view model is
 * returned without being cached or wrapped here. The class holds only the final index, so separate
 * instances cannot affect each other.
 */
package au.com.welberia.customerapp.feature.rewards.injection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class UiModuleDispatcher implements Function2 {
    /**
     * Meaningful values are 0 to 28, plus the default. For example, 13 returns the manage hail
     * alerts parent view model and 14 the manage hail alerts view model.
     */
    public final int index;

    public UiModuleDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        // Both casts run before the switch, so a call with a wrong argument type fails with
        // ClassCastException whatever the index.
        Scope scope = (Scope) first;
        ParametersHolder parametersHolder = (ParametersHolder) second;
        // Each case ends in a return, so exactly one creator runs per invoke and no case falls
        // through to the next.
        switch (index) {
            case 0:
                return UiModuleKt.createPauseRewardsConfirmViewModel(scope, parametersHolder);
            case 1:
                return UiModuleKt.createGiftCardsParentViewModel(scope, parametersHolder);
            case 2:
                return UiModuleKt.createGiftCardsViewModel(scope, parametersHolder);
            case 3:
                return UiModuleKt.createActiveGiftCardsViewModel(scope, parametersHolder);
            case 4:
                return UiModuleKt.createArchivedGiftCardsViewModel(scope, parametersHolder);
            case 5:
                return UiModuleKt.createGiftCardPendingViewModel(scope, parametersHolder);
            case 6:
                return UiModuleKt.createConfirmPurchaseViewModel(scope, parametersHolder);
            case 7:
                return UiModuleKt.createRewardsDashboardExploreViewModel(scope, parametersHolder);
            case 8:
                return UiModuleKt.createCloseRewardsParentViewModel(scope, parametersHolder);
            case 9:
                return UiModuleKt.createReConsentWhatsNewViewModel(scope, parametersHolder);
            case 10:
                return UiModuleKt.createReConsentTermsViewModel(scope, parametersHolder);
            case 11:
                return UiModuleKt.createReConsentParentViewModel(scope, parametersHolder);
            case 12:
                return UiModuleKt.createReConsentDeclineTermsInfoViewModel(scope, parametersHolder);
            case 13:
                return UiModuleKt.createManageHailAlertsParentViewModel(scope, parametersHolder);
            case 14:
                return UiModuleKt.createManageHailAlertsViewModel(scope, parametersHolder);
            case 15:
                return UiModuleKt.createHailBottomSheetViewModel(scope, parametersHolder);
            case 16:
                return UiModuleKt.createUnsubscribeHailAlertsParentViewModel(scope, parametersHolder);
            case 17:
                return UiModuleKt.createUnsubscribeHailAlertsViewModel(scope, parametersHolder);
            case 18:
                return UiModuleKt.createRewardsDashboardRedeemViewModel(scope, parametersHolder);
            case 19:
                return UiModuleKt.createHailAlertDetailsParentViewModel(scope, parametersHolder);
            case 20:
                return UiModuleKt.createHailAlertDetailsViewModel(scope, parametersHolder);
            case 21:
                return UiModuleKt.createHailAlertsAddressChangeViewModel(scope, parametersHolder);
            case 22:
                return UiModuleKt.createHailAlertsEditAddressViewModel(scope, parametersHolder);
            case 23:
                return UiModuleKt.createHailOnboardingParentViewModel(scope, parametersHolder);
            case 24:
                return UiModuleKt.createRewardsSoftUpdateViewModel(scope, parametersHolder);
            case 25:
                return UiModuleKt.createHailConsentViewModel(scope, parametersHolder);
            case 26:
                return UiModuleKt.createHailSelectAddressViewModel(scope, parametersHolder);
            case 27:
                return UiModuleKt.createReconsentCancelRewardsViewModel(scope, parametersHolder);
            case 28:
                return UiModuleKt.createHailSelectMobileViewModel(scope, parametersHolder);
            // Index 29 and every index outside 0 to 28, including negatives, build the rewards
            // parent view model here, so a wrong index does not raise an error.
            default:
                return UiModuleKt.createRewardsParentViewModel(scope, parametersHolder);
        }
    }
}
