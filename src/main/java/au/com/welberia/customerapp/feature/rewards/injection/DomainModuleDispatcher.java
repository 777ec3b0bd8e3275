/*
 * Gives thirty Koin factory helpers from DomainModuleKt a shared Function2 form, picking the
 * helper by an index fixed at construction. Koin passes invoke the Scope resolving the definition
 * and its ParametersHolder. invoke forwards both unchanged and returns the helper's object without
 * caching or wrapping it. The cases mix repositories and use cases, so the index alone decides
 * which kind of object a caller receives.
 */
package au.com.welberia.customerapp.feature.rewards.injection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class DomainModuleDispatcher implements Function2 {
    /**
     * Valid indices run 0 to 28, plus the default. For example, 5 produces the hail feature
     * repository and 7 the hail feature use case.
     */
    public final int index;

    public DomainModuleDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        // A Scope first and a ParametersHolder second are required; anything else fails at these
        // casts with ClassCastException. Null arguments pass the casts and reach the helper as
        // null.
        Scope scope = (Scope) first;
        ParametersHolder parametersHolder = (ParametersHolder) second;
        // Each case returns directly, so nothing falls through. The chosen helper runs once per
        // invoke, and its result is neither stored nor wrapped here.
        switch (index) {
            case 0:
                return DomainModuleKt.createProfileManager(scope, parametersHolder);
            case 1:
                return DomainModuleKt.createPauseRewardsUseCase(scope, parametersHolder);
            case 2:
                return DomainModuleKt.createSubmitShopOrderUseCase(scope, parametersHolder);
            case 3:
                return DomainModuleKt.createPauseRewardsContentUseCase(scope, parametersHolder);
            case 4:
                return DomainModuleKt.createRewardsEvents(scope, parametersHolder);
            case 5:
                return DomainModuleKt.createHailFeatureRepository(scope, parametersHolder);
            case 6:
                return DomainModuleKt.createFeaturesRepository(scope, parametersHolder);
            case 7:
                return DomainModuleKt.createHailFeatureUseCase(scope, parametersHolder);
            case 8:
                return DomainModuleKt.createFeatureDetailRepository(scope, parametersHolder);
            case 9:
                return DomainModuleKt.createHailFeatureDetailUseCase(scope, parametersHolder);
            case 10:
                return DomainModuleKt.createManageHailAlertsDetailsUseCase(scope, parametersHolder);
            case 11:
                return DomainModuleKt.createShopManager(scope, parametersHolder);
            case 12:
                return DomainModuleKt.createHailFeatureSubscriptionUseCase(scope, parametersHolder);
            case 13:
                return DomainModuleKt.createUpdateHailSubscriptionAddressUseCase(scope, parametersHolder);
            case 14:
                return DomainModuleKt.createGetRiskAddressesUseCase(scope, parametersHolder);
            case 15:
                return DomainModuleKt.createRiskAddressesRepository(scope, parametersHolder);
            case 16:
                return DomainModuleKt.createGetMobileNumberUseCase(scope, parametersHolder);
            case 17:
                return DomainModuleKt.createManageHailAlertsRepository(scope, parametersHolder);
            case 18:
                return DomainModuleKt.createUnsubscribeHailAlertsDetailsUseCase(scope, parametersHolder);
            case 19:
                return DomainModuleKt.createRevokeHailConsentUseCase(scope, parametersHolder);
            case 20:
                return DomainModuleKt.createDeleteHailAlertsSubscriptionUseCase(scope, parametersHolder);
            case 21:
                return DomainModuleKt.createHailConsentRepository(scope, parametersHolder);
            case 22:
                return DomainModuleKt.createGetStoresUseCase(scope, parametersHolder);
            case 23:
                return DomainModuleKt.createHailConsentUseCase(scope, parametersHolder);
            case 24:
                return DomainModuleKt.createHailAlertDetailsRepository(scope, parametersHolder);
            case 25:
                return DomainModuleKt.createLoyaltyNotificationsRepository(scope, parametersHolder);
            case 26:
                return DomainModuleKt.createHailAlertDetailsUseCase(scope, parametersHolder);
            case 27:
                return DomainModuleKt.createGetHailAlertNotificationUseCase(scope, parametersHolder);
            case 28:
                return DomainModuleKt.createHailOnboardingRepository(scope, parametersHolder);
            // Catches 29 and every index outside 0 to 28, including negatives, so a mistyped index
            // yields the hail onboarding use case instead of an error.
            default:
                return DomainModuleKt.createHailOnboardingUseCase(scope, parametersHolder);
        }
    }
}
