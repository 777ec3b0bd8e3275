/*
 * Routes a single-argument call to one of thirty static functions, chosen by the id passed to the
 * constructor. The targets span policy, rewards, roadside assist, pre-login and app-wide code.
 * Most ids hand a Jd.a_2 or Od.a_2 value to a ModuleDefinitions function. The rest handle an
 * AppAction, configure navigation animations or an ActivityStatementRobot, or pass rewards
 * results, amount errors and profile outcomes to view model functions. The argument is cast to the
 * type its id expects, so a mismatch throws ClassCastException. The only state is the id.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view;

import S0.f0_2;

import androidx.navigation.AnimBuilder;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess.DriversExcessFragment;
import au.com.welberia.customerapp.feature.policy.dynamicaction.injection.DynamicActionModuleKt;
import au.com.welberia.customerapp.feature.policy.injection.PolicyDataModuleKt;
import au.com.welberia.customerapp.feature.policy.injection.PolicyDomainModuleKt;
import au.com.welberia.customerapp.feature.policy.injection.PolicyModuleKt;
import au.com.welberia.customerapp.feature.policy.injection.PolicyUiModuleKt;
import au.com.welberia.customerapp.feature.prelogin.injection.PreLoginModuleKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.ActivityStatementRobot;
import au.com.welberia.customerapp.feature.rewards.activitystatement.injection.ActivityStatementModuleKt;
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity;
import au.com.welberia.customerapp.feature.rewards.injection.DataModuleKt;
import au.com.welberia.customerapp.feature.rewards.injection.DomainModuleKt;
import au.com.welberia.customerapp.feature.rewards.injection.NetworkModuleKt;
import au.com.welberia.customerapp.feature.rewards.injection.UiModuleKt;
import au.com.welberia.customerapp.feature.rewards.offerdetail.injection.OfferDetailsModuleKt;
import au.com.welberia.customerapp.feature.rewards.points.info.injection.RewardsPointsInfoModuleKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.AmountError;
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel;
import au.com.welberia.customerapp.feature.roadsideassist.injection.RoadsideAssistModuleKt;
import au.com.welberia.customerapp.injection.AndroidModuleKt;
import au.com.welberia.customerapp.injection.AppModuleKt;
import au.com.welberia.customerapp.injection.AuthModuleKt;
import au.com.welberia.customerapp.injection.CommonModuleKt;
import au.com.welberia.customerapp.injection.ContactHistoryModuleKt;

import kotlin.jvm.functions.Function1;

public final class EditAmendmentsSuccessDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke: 0 through 28 each pick one case, and any other value,
     * including negatives, falls to the contact history definitions.
     */
    public final int id;

    public EditAmendmentsSuccessDispatcher(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            // Ids 0 and 1 pass an AppAction to a static method on a fragment class, so no fragment
            // instance is captured.
            case 0:
                return EditAmendmentsSuccessFragment.onAppAction((AppAction) obj);
            case 1:
                return DriversExcessFragment.onInformationAction((AppAction) obj);
            // Ids 2 to 9 cover the policy and pre-login definitions. Ids 4 and 6 take Od.a_2 and
            // the others take Jd.a_2, so swapping one of these ids for another fails the cast.
            case 2:
                return DynamicActionModuleKt.dynamicActionModuleDefinitions((Jd.a_2) obj);
            case 3:
                return PolicyDataModuleKt.policyDataModuleDefinitions((Jd.a_2) obj);
            case 4:
                return PolicyDataModuleKt.policyDetailsScopedDefinitions((Od.a_2) obj);
            case 5:
                return PolicyDomainModuleKt.policyDomainModuleDefinitions((Jd.a_2) obj);
            case 6:
                return PolicyModuleKt.policyDataBundleScopedDefinitions((Od.a_2) obj);
            case 7:
                return PolicyModuleKt.policyModuleDefinitions((Jd.a_2) obj);
            case 8:
                return PolicyUiModuleKt.policyUiModuleDefinitions((Jd.a_2) obj);
            case 9:
                return PreLoginModuleKt.preLoginModuleDefinitions((Jd.a_2) obj);
            // Id 10 casts to f0_2 and id 12 casts to AnimBuilder. Neither takes Jd.a_2, so these
            // ids must only be used where those values are passed.
            case 10:
                return ActivityStatementRobot.configure((f0_2) obj);
            case 11:
                return ActivityStatementModuleKt.activityStatementModuleDefinitions((Jd.a_2) obj);
            case 12:
                return BaseFlowActivity.configureSlideAnimations((AnimBuilder) obj);
            // Ids 13 to 18 cover the rewards definitions, all taking Jd.a_2.
            case 13:
                return DataModuleKt.rewardsModuleDefinitions((Jd.a_2) obj);
            case 14:
                return DomainModuleKt.rewardsDomainModuleDefinitions((Jd.a_2) obj);
            case 15:
                return NetworkModuleKt.networkModuleDefinitions((Jd.a_2) obj);
            case 16:
                return UiModuleKt.uiModuleDefinitions((Jd.a_2) obj);
            case 17:
                return OfferDetailsModuleKt.offerDetailsModuleDefinitions((Jd.a_2) obj);
            case 18:
                return RewardsPointsInfoModuleKt.rewardsPointsInfoModuleDefinitions((Jd.a_2) obj);
            // Ids 19 to 23 pass values to view model functions: 19 and 20 a RewardResult, 21 an
            // AmountError, 22 a Profile and 23 an ApiException.
            case 19:
                return RewardsDashboardExploreViewModel.computeViewAllOffersVisible((RewardResult) obj);
            case 20:
                return RewardsDashboardExploreViewModel.computeViewAllVouchersVisible((RewardResult) obj);
            case 21:
                return ShopAmountViewModel.computeErrorTextVisibility((AmountError) obj);
            case 22:
                return ShopAmountViewModel.onProfileFetched((Profile) obj);
            case 23:
                return ShopAmountViewModel.onProfileFetchFailed((ApiException) obj);
            // Id 24, ids 25 to 28 and the default all take Jd.a_2, for roadside assist and
            // app-wide definitions.
            case 24:
                return RoadsideAssistModuleKt.roadsideAssistModuleDefinitions((Jd.a_2) obj);
            case 25:
                return AndroidModuleKt.androidModuleDefinitions((Jd.a_2) obj);
            case 26:
                return AppModuleKt.appModuleDefinitions((Jd.a_2) obj);
            case 27:
                return AuthModuleKt.authModuleDefinitions((Jd.a_2) obj);
            case 28:
                return CommonModuleKt.commonModuleDefinitions((Jd.a_2) obj);
            default:
                return ContactHistoryModuleKt.contactHistoryModuleDefinitions((Jd.a_2) obj);
        }
    }
}
