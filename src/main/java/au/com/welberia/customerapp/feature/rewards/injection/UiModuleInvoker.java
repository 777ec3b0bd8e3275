package au.com.welberia.customerapp.feature.rewards.injection;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.feature.rewards.points.info.injection.RewardsPointsInfoModuleKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.roadsideassist.injection.RoadsideAssistModuleKt;

import eb.n_2;

/**
 * Two-argument function that dispatches to one of several module factories,
 * selected by {@code variant}.
 */
public final class UiModuleInvoker implements n_2 {
    /**
     * Fixed at construction and read on every call, so one instance always builds the same kind of
     * object.
     */
    public final int variant;

    public UiModuleInvoker(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Variants 0 to 28 each name a factory, and any other value, including a negative one,
        // falls through to the in-progress request use case. A mistyped variant therefore builds
        // the wrong object instead of failing.
        switch (this.variant) {
            case 0:
                // Each cast throws ClassCastException when the caller passes arguments of another
                // type, so the argument order must match the factory signature.
                return UiModuleKt.createHailOnboardingSuccessViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 1:
                return UiModuleKt.createHailUpdateAddressSuccessViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 2:
                return UiModuleKt.createRewardsDashboardViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 3:
                return UiModuleKt.createRewardsDeepLinkViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 4:
                return UiModuleKt.createGiftCardArchiveSuccessViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 5:
                return UiModuleKt.createUiErrorCardMapper((Nd.b_2) first, (Kd.a_2) second);
            case 6:
                return UiModuleKt.createGiftCardSession((Nd.b_2) first, (Kd.a_2) second);
            case 7:
                return UiModuleKt.createRewardsActionNavigator((Nd.b_2) first, (Kd.a_2) second);
            case 8:
                return UiModuleKt.createRewardsInviteViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 9:
                return UiModuleKt.createJoinRewardsParentViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 10:
                return UiModuleKt.createRewardsJoinCongratsViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 11:
                return UiModuleKt.createRewardsJoinDeclineViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 12:
                return RewardsPointsInfoModuleKt.createViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 13:
                // This variant alone expects a RewardErrorView and an ApiException rather than the
                // scope and parameter pair the other factories take.
                return RewardErrorView.defaultCustomErrorHandler((RewardErrorView) first, (ApiException) second);
            case 14:
                return RoadsideAssistModuleKt.createCurrentAddressUseCase((Nd.b_2) first, (Kd.a_2) second);
            case 15:
                return RoadsideAssistModuleKt.createUpdateDetailsUseCase((Nd.b_2) first, (Kd.a_2) second);
            case 16:
                return RoadsideAssistModuleKt.createSubmitRequestUseCase((Nd.b_2) first, (Kd.a_2) second);
            case 17:
                return RoadsideAssistModuleKt.createUpdateLocationUseCase((Nd.b_2) first, (Kd.a_2) second);
            case 18:
                return RoadsideAssistModuleKt.createUpdateVehicleIssueUseCase((Nd.b_2) first, (Kd.a_2) second);
            case 19:
                return RoadsideAssistModuleKt.createClearUseCase((Nd.b_2) first, (Kd.a_2) second);
            case 20:
                return RoadsideAssistModuleKt.createLocationViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 21:
                return RoadsideAssistModuleKt.createAddDetailsViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 22:
                return RoadsideAssistModuleKt.createConfirmedViewModel((Nd.b_2) first, (Kd.a_2) second);
            case 23:
                return RoadsideAssistModuleKt.createSearchAddressByGeocodeUseCase((Nd.b_2) first, (Kd.a_2) second);
            case 24:
                return RoadsideAssistModuleKt.createSearchGeocodeAddressesUseCase((Nd.b_2) first, (Kd.a_2) second);
            case 25:
                return RoadsideAssistModuleKt.createSearchAddressTracker((Nd.b_2) first, (Kd.a_2) second);
            case 26:
                return RoadsideAssistModuleKt.createRepository((Nd.b_2) first, (Kd.a_2) second);
            case 27:
                return RoadsideAssistModuleKt.createCache((Nd.b_2) first, (Kd.a_2) second);
            case 28:
                return RoadsideAssistModuleKt.createCurrentAddressUseCaseWithGeocode((Nd.b_2) first, (Kd.a_2) second);
            default:
                // The default branch doubles as variant 29. A new factory needs its own case
                // placed before it, or it will capture this one's numbers.
                return RoadsideAssistModuleKt.createGetInProgressRequestUseCase((Nd.b_2) first, (Kd.a_2) second);
        }
    }
}
