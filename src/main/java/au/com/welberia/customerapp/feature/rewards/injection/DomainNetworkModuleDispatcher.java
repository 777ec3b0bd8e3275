/*
 * Supplies thirty Koin definition bodies through one Function2 class. Indices 0 to 26 build domain
 * objects from DomainModuleKt, and the rest build network objects from NetworkModuleKt. invoke
 * receives the resolving Scope and ParametersHolder, casts them, forwards both to the helper the
 * stored index names, and returns whatever that helper creates. Each instance holds only its
 * index, so instances share no state.
 */
package au.com.welberia.customerapp.feature.rewards.injection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class DomainNetworkModuleDispatcher implements Function2 {
    /**
     * Chosen once at construction. Case 22 is the only one here that calls a get-prefixed helper;
     * every other case calls a create-prefixed one.
     */
    public final int index;

    public DomainNetworkModuleDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        // Casting before the switch means a wrong argument type fails with ClassCastException
        // before any helper is chosen.
        Scope scope = (Scope) first;
        ParametersHolder parametersHolder = (ParametersHolder) second;
        // For example, an instance built with 10 returns createCachedDataFlow's result, and one
        // built with 27 returns the Retrofit service from the network helpers.
        switch (index) {
            case 0:
                return DomainModuleKt.createHailSubscriptionUseCase(scope, parametersHolder);
            case 1:
                return DomainModuleKt.createGrantHailConsentUseCase(scope, parametersHolder);
            case 2:
                return DomainModuleKt.createSaveDestinationOfferIdUseCase(scope, parametersHolder);
            case 3:
                return DomainModuleKt.createRewardsSessionContainer(scope, parametersHolder);
            case 4:
                return DomainModuleKt.createGetDestinationOfferIdUseCase(scope, parametersHolder);
            case 5:
                return DomainModuleKt.createDeleteDestinationOfferIdUseCase(scope, parametersHolder);
            case 6:
                return DomainModuleKt.createGetRewardsUserTypeUseCase(scope, parametersHolder);
            case 7:
                return DomainModuleKt.createGetAemThemeNoRedemptionUseCase(scope, parametersHolder);
            case 8:
                return DomainModuleKt.createGetAemThemeUseCase(scope, parametersHolder);
            case 9:
                return DomainModuleKt.createChallengesRepository(scope, parametersHolder);
            case 10:
                return DomainModuleKt.createCachedDataFlow(scope, parametersHolder);
            case 11:
                return DomainModuleKt.createGetThemeAndChallengesItemUseCase(scope, parametersHolder);
            case 12:
                return DomainModuleKt.createGetConsentUseCase(scope, parametersHolder);
            case 13:
                return DomainModuleKt.createGetShouldConsentUseCase(scope, parametersHolder);
            case 14:
                return DomainModuleKt.createWayfareUserSettings(scope, parametersHolder);
            case 15:
                return DomainModuleKt.createRewardsDeeplinkUseCase(scope, parametersHolder);
            case 16:
                return DomainModuleKt.createGetRewardsAppInfoUseCase(scope, parametersHolder);
            case 17:
                return DomainModuleKt.createGetGiftCardDetailsUseCase(scope, parametersHolder);
            case 18:
                return DomainModuleKt.createGetActiveGiftCardsUseCase(scope, parametersHolder);
            case 19:
                return DomainModuleKt.createGetArchivedGiftCardsUseCase(scope, parametersHolder);
            case 20:
                return DomainModuleKt.createRestoreGiftCardUseCase(scope, parametersHolder);
            case 21:
                return DomainModuleKt.createArchiveGiftCardDetailsUseCase(scope, parametersHolder);
            case 22:
                return DomainModuleKt.getGiftCardsStoreId(scope, parametersHolder);
            case 23:
                return DomainModuleKt.createRewardsFeatureToggleUseCase(scope, parametersHolder);
            case 24:
                return DomainModuleKt.createGetChallengePreviewUseCase(scope, parametersHolder);
            case 25:
                return DomainModuleKt.createGetThemeItemListUseCase(scope, parametersHolder);
            case 26:
                return DomainModuleKt.createGetPointsAlertDismissedUseCase(scope, parametersHolder);
            // Cases 27, 28 and the default switch to NetworkModuleKt. The default handles index 29
            // and also every out-of-range index, negatives included, so all of those yield the API
            // client.
            case 27:
                return NetworkModuleKt.createRetrofitService(scope, parametersHolder);
            case 28:
                return NetworkModuleKt.createSecureClient(scope, parametersHolder);
            default:
                return NetworkModuleKt.createApiClient(scope, parametersHolder);
        }
    }
}
