/*
 * Turns thirty Koin factory helpers into one two-argument function class, so a definition can be
 * registered with an instance built from a single index. When Koin resolves the definition, it
 * calls invoke with the resolving Scope and the ParametersHolder. invoke casts them, hands both to
 * the helper the index picks, and returns the created object. Instances carry only that index, so
 * they share no state, and a given index maps to the same helper on every call.
 */
package au.com.welberia.customerapp.feature.rewards.injection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class DataModuleDispatcher implements Function2 {
    /**
     * Indices 0 to 18 map to data layer service and repository getters, and 19 upward to domain
     * use case creators. Index 29 and every index outside 0 to 28, negatives included, reach the
     * default.
     */
    public final int index;

    public DataModuleDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        // The casts require the argument order Koin uses for definitions: scope first, parameters
        // second. Swapped or other types throw ClassCastException before any helper runs.
        Scope scope = (Scope) first;
        ParametersHolder parametersHolder = (ParametersHolder) second;
        switch (index) {
            case 0:
                return DataModuleKt.getRegistrationService(scope, parametersHolder);
            case 1:
                return DataModuleKt.getPauseRewardsAemService(scope, parametersHolder);
            case 2:
                return DataModuleKt.getFeaturesService(scope, parametersHolder);
            case 3:
                return DataModuleKt.getFeatureDetailsService(scope, parametersHolder);
            case 4:
                return DataModuleKt.getHailAlertsContentService(scope, parametersHolder);
            case 5:
                return DataModuleKt.getHailFeatureSubscriptionService(scope, parametersHolder);
            case 6:
                return DataModuleKt.getRiskAddressesService(scope, parametersHolder);
            case 7:
                return DataModuleKt.getLoyaltyNotificationsService(scope, parametersHolder);
            case 8:
                return DataModuleKt.getOffersRepository(scope, parametersHolder);
            case 9:
                return DataModuleKt.getGiftCardsRepository(scope, parametersHolder);
            case 10:
                return DataModuleKt.getProfileService(scope, parametersHolder);
            case 11:
                return DataModuleKt.getOffersService(scope, parametersHolder);
            case 12:
                return DataModuleKt.getShopService(scope, parametersHolder);
            case 13:
                return DataModuleKt.getChallengesService(scope, parametersHolder);
            case 14:
                return DataModuleKt.getAemChallengesService(scope, parametersHolder);
            case 15:
                return DataModuleKt.getAemMiscellaneousService(scope, parametersHolder);
            case 16:
                return DataModuleKt.getAemInformationScreenService(scope, parametersHolder);
            case 17:
                return DataModuleKt.getAemAnnouncementService(scope, parametersHolder);
            case 18:
                return DataModuleKt.getConsentService(scope, parametersHolder);
            case 19:
                // From here the helpers live in DomainModuleKt rather than DataModuleKt, though
                // this class still dispatches them.
                return DomainModuleKt.createRegisterRewardsUseCase(scope, parametersHolder);
            case 20:
                return DomainModuleKt.createGetOffersUseCase(scope, parametersHolder);
            case 21:
                return DomainModuleKt.createActivateOfferUseCase(scope, parametersHolder);
            case 22:
                return DomainModuleKt.createGetOfferDetailsUseCase(scope, parametersHolder);
            case 23:
                return DomainModuleKt.createGetProfileUseCase(scope, parametersHolder);
            case 24:
                return DomainModuleKt.createUpdateProfileUseCase(scope, parametersHolder);
            case 25:
                return DomainModuleKt.createGetShopProductsUseCase(scope, parametersHolder);
            case 26:
                return DomainModuleKt.createGetChallengesUseCase(scope, parametersHolder);
            case 27:
                return DomainModuleKt.createGetAnnouncementUseCase(scope, parametersHolder);
            case 28:
                return DomainModuleKt.createGetInformationScreenUseCase(scope, parametersHolder);
            // The default doubles as the case for index 29, so adding a case 29 above it would
            // leave this helper reachable only by out-of-range indices.
            default:
                return DomainModuleKt.createGetLoyaltyNotificationsUseCase(scope, parametersHolder);
        }
    }
}
