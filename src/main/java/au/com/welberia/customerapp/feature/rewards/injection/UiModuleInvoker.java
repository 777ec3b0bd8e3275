/*
 * Routes a two-argument call to one of thirty functions, picked by an integer fixed at
 * construction, so one class can stand in for many separate lambdas. Most branches cast the
 * arguments to a Koin Scope and ParametersHolder and return whatever the rewards, points-info or
 * roadside-assist factory builds. One branch instead takes a RewardErrorView and an ApiException.
 * Function2 is used raw, so the caller must pair each variant with the argument types its branch
 * expects; a mismatch shows up only as a ClassCastException inside invoke.
 */
package au.com.welberia.customerapp.feature.rewards.injection;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.feature.rewards.points.info.injection.RewardsPointsInfoModuleKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.roadsideassist.injection.RoadsideAssistModuleKt;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that dispatches to one of several module factories,
 * selected by {@code variant}.
 */
public final class UiModuleInvoker implements Function2 {
    /**
     * Selects the branch in invoke; being final, it keeps one instance on the same function for
     * its whole life.
     */
    public final int variant;

    /**
     * Any int is accepted with no range check, and the value decides the branch on every later
     * invoke.
     */
    public UiModuleInvoker(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Values 0 to 28 each have an explicit case; any other value, including negatives or
        // numbers above 28, falls to default.
        switch (this.variant) {
            case 0:
                // Each factory branch casts first to Scope and second to ParametersHolder before
                // calling, so arguments passed in reverse order throw ClassCastException here
                // rather than inside the factory.
                return UiModuleKt.createHailOnboardingSuccessViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 1:
                return UiModuleKt.createHailUpdateAddressSuccessViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 2:
                return UiModuleKt.createRewardsDashboardViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 3:
                return UiModuleKt.createRewardsDeepLinkViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 4:
                return UiModuleKt.createGiftCardArchiveSuccessViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 5:
                return UiModuleKt.createUiErrorCardMapper((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 6:
                return UiModuleKt.createGiftCardSession((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 7:
                return UiModuleKt.createRewardsActionNavigator((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 8:
                return UiModuleKt.createRewardsInviteViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 9:
                return UiModuleKt.createJoinRewardsParentViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 10:
                return UiModuleKt.createRewardsJoinCongratsViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 11:
                return UiModuleKt.createRewardsJoinDeclineViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 12:
                // Variant 12 is the only branch served by RewardsPointsInfoModuleKt; cases 0 to 11
                // use UiModuleKt and cases 14 onward use RoadsideAssistModuleKt.
                return RewardsPointsInfoModuleKt.createViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 13:
                // Unlike every other branch, variant 13 expects a RewardErrorView first and an
                // ApiException second, so it cannot be used where a Scope and ParametersHolder are
                // passed.
                return RewardErrorView.defaultCustomErrorHandler((RewardErrorView) first, (ApiException) second);
            case 14:
                return RoadsideAssistModuleKt.createCurrentAddressUseCase((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 15:
                return RoadsideAssistModuleKt.createUpdateDetailsUseCase((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 16:
                return RoadsideAssistModuleKt.createSubmitRequestUseCase((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 17:
                return RoadsideAssistModuleKt.createUpdateLocationUseCase((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 18:
                return RoadsideAssistModuleKt.createUpdateVehicleIssueUseCase((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 19:
                return RoadsideAssistModuleKt.createClearUseCase((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 20:
                return RoadsideAssistModuleKt.createLocationViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 21:
                return RoadsideAssistModuleKt.createAddDetailsViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 22:
                return RoadsideAssistModuleKt.createConfirmedViewModel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 23:
                return RoadsideAssistModuleKt.createSearchAddressByGeocodeUseCase((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 24:
                return RoadsideAssistModuleKt.createSearchGeocodeAddressesUseCase((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 25:
                return RoadsideAssistModuleKt.createSearchAddressTracker((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 26:
                return RoadsideAssistModuleKt.createRepository((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 27:
                return RoadsideAssistModuleKt.createCache((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 28:
                return RoadsideAssistModuleKt.createCurrentAddressUseCaseWithGeocode((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            // Default stands for variant 29 but also catches every unlisted value, so such a value
            // still yields the in-progress request use case rather than an exception.
            default:
                return RoadsideAssistModuleKt.createGetInProgressRequestUseCase((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
        }
    }
}
