/*
 * Bridges thirty Koin factory helpers to the Function2 type. The first four build network pieces
 * via NetworkModuleKt, and the rest build view models via UiModuleKt. Each instance keeps one
 * index. When Koin resolves a definition, it calls invoke with the Scope and ParametersHolder,
 * which are cast and passed to the selected helper. The new object is returned as is, and nothing
 * is cached between calls.
 */
package au.com.welberia.customerapp.feature.rewards.injection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class NetworkUiModuleDispatcher implements Function2 {
    /**
     * Cases 0 to 3 yield network objects and 4 to 28 call view model creators. Index 29, or any
     * value outside 0 to 28, yields the review purchase view model.
     */
    public final int index;

    public NetworkUiModuleDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        // The first argument must be a Scope and the second a ParametersHolder; other types throw
        // ClassCastException here.
        Scope scope = (Scope) first;
        ParametersHolder parametersHolder = (ParametersHolder) second;
        // Every branch returns immediately and receives the same two arguments, so the helpers
        // differ only in what they build.
        switch (index) {
            case 0:
                return NetworkModuleKt.createRewardsApi(scope, parametersHolder);
            case 1:
                return NetworkModuleKt.createAuthInterceptor(scope, parametersHolder);
            case 2:
                return NetworkModuleKt.createLoggingInterceptor(scope, parametersHolder);
            case 3:
                return NetworkModuleKt.createCacheConfig(scope, parametersHolder);
            // Case 4 is where the UiModuleKt helpers begin. Moving this boundary would change
            // which kind of object an existing index returns.
            case 4:
                return UiModuleKt.createRewardsEntryViewModel(scope, parametersHolder);
            case 5:
                return UiModuleKt.createChallengeListViewModel(scope, parametersHolder);
            case 6:
                return UiModuleKt.createGenericChallengeListViewModel(scope, parametersHolder);
            case 7:
                return UiModuleKt.createAemChallengeListViewModel(scope, parametersHolder);
            case 8:
                return UiModuleKt.createChallengeDetailsViewModel(scope, parametersHolder);
            case 9:
                return UiModuleKt.createChallengeCompletedViewModel(scope, parametersHolder);
            case 10:
                return UiModuleKt.createContentViewModel(scope, parametersHolder);
            case 11:
                return UiModuleKt.createOfferDetailsParentViewModel(scope, parametersHolder);
            case 12:
                return UiModuleKt.createOfferListViewModel(scope, parametersHolder);
            case 13:
                return UiModuleKt.createGenericOfferDetailsViewModel(scope, parametersHolder);
            case 14:
                return UiModuleKt.createChallengeOfferDetailsViewModel(scope, parametersHolder);
            case 15:
                return UiModuleKt.createPriorityAssistDetailsViewModel(scope, parametersHolder);
            case 16:
                return UiModuleKt.createActivateOfferDetailsViewModel(scope, parametersHolder);
            case 17:
                return UiModuleKt.createActivateOfferSuccessViewModel(scope, parametersHolder);
            case 18:
                return UiModuleKt.createGiftCardDetailViewModel(scope, parametersHolder);
            case 19:
                return UiModuleKt.createWebViewViewModel(scope, parametersHolder);
            case 20:
                return UiModuleKt.createViewModelDispatcher(scope, parametersHolder);
            case 21:
                return UiModuleKt.createRewardsConsentsViewModel(scope, parametersHolder);
            case 22:
                return UiModuleKt.createCancelRewardsParentViewModel(scope, parametersHolder);
            case 23:
                return UiModuleKt.createCancelRewardsViewModel(scope, parametersHolder);
            case 24:
                return UiModuleKt.createCancelRewardsHowToViewModel(scope, parametersHolder);
            case 25:
                return UiModuleKt.createShopAmountViewModel(scope, parametersHolder);
            case 26:
                return UiModuleKt.createRewardsDashboardViewModel(scope, parametersHolder);
            case 27:
                return UiModuleKt.createShopParentViewModel(scope, parametersHolder);
            case 28:
                return UiModuleKt.createPauseRewardsViewModel(scope, parametersHolder);
            // Because the default also serves index 29, a stray index silently builds this view
            // model instead of failing.
            default:
                return UiModuleKt.createReviewPurchaseViewModel(scope, parametersHolder);
        }
    }
}
