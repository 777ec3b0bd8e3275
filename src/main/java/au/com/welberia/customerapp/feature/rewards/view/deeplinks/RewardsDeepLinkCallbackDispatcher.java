/*
 * Routes a one-argument callback to one of thirty static handlers, chosen by an index fixed when
 * the instance is built. The handlers span rewards, hail alerts, roadside assistance, splash,
 * update, login, dependency injection and service code. Each instance pairs that index with an
 * owner object. invoke casts the owner and the incoming value to the types the chosen handler
 * expects and returns the handler's result unchanged. One class can therefore stand in for many
 * different callbacks, but each instance is only usable where its index matches both the owner it
 * was given and the value its caller passes.
 */
package au.com.welberia.customerapp.feature.rewards.view.deeplinks;

import org.koin.core.scope.Scope;

import kotlin.Pair;
import kotlin.Unit;

import V2.c_2;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;
import au.com.welberia.customerapp.core.datamodels.links.Link;
import au.com.welberia.customerapp.core.domain.model.rewards.deeplinks.RewardsDeeplink;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsActivity;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsFragment;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsTab;
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.HailAlertsAddressChangeFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.HailAlertsEditAddressFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsActivity;
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailSuccessContent;
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailSuccessFragment;
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsActivity;
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsJoinCongratsFragment;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.cancel.ReconsentCancelRewardsFragment;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew.ReConsentWhatsNewFragment;
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseFragment;
import au.com.welberia.customerapp.feature.rewards.view.softupdate.RewardsSoftUpdateFragment;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistConfirmedFragment;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistConfirmedFragment$buildMapDetailsProvider$1;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistConfirmedViewModel;
import au.com.welberia.customerapp.feature.splash.view.SplashActivity;
import au.com.welberia.customerapp.feature.update.MigrationActivity;
import au.com.welberia.customerapp.feature.update.MigrationState;
import au.com.welberia.customerapp.feature.update.UpdateActivity;
import au.com.welberia.customerapp.feature.update.UpdateState;
import au.com.welberia.customerapp.injection.AuthModuleKt;
import au.com.welberia.customerapp.injection.KoinInitialisationKt;
import au.com.welberia.customerapp.service.api.Resource;
import au.com.welberia.customerapp.service.location.LocationService;
import au.com.welberia.customerapp.service.review.ReviewPromptManager;
import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper;
import au.com.welberia.customerapp.ui.login.LoginActivity;
import au.com.welberia.customerapp.ui.login.LoginFragmentBase;
import au.com.welberia.customerapp.ui.viewmodel.AbstractContactsViewModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.rewards.databinding.u_2;
import app.rewards.databinding.v3_2;

public final class RewardsDeepLinkCallbackDispatcher implements Function1 {
    /**
     * Selects the handler in invoke. 0 to 28 pick a specific case, and any other value, negative
     * or larger, falls to the default. It is final, so an instance never switches handlers after
     * construction.
     */
    public final int caseIndex;
    /**
     * The receiver handed to the chosen handler as its first argument. Its real type depends on
     * the index: usually a fragment, activity, view model or service, but a Scope, an Application,
     * a String array, a v3_2 or a u_2 in some cases.
     */
    public final Object owner;

    /**
     * The constructor checks nothing, so a mismatched index and owner only shows up later as a
     * ClassCastException inside invoke.
     */
    public RewardsDeepLinkCallbackDispatcher(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Both casts happen per call. A value of the wrong type for the instance's index throws a
     * ClassCastException before the handler runs.
     */
    @Override
    public final Object invoke(Object value) {
        return switch (caseIndex) {
            // Handles a RewardsDeeplink for the owning RewardsDeepLinkFragment. Whatever
            // navigateToDeeplink returns is passed back to the caller, as with every case here.
            case 0 -> RewardsDeepLinkFragment.navigateToDeeplink((RewardsDeepLinkFragment) owner, (RewardsDeeplink) value);
            case 1 -> GiftCardsActivity.handleStartDestination((GiftCardsActivity) owner, (Pair) value);
            case 2 -> GiftCardsFragment.onTabSelected((GiftCardsFragment) owner, (GiftCardsTab) value);
            case 3 -> ManageHailAlertsFragment.onViewClick((ManageHailAlertsFragment) owner, (View) value);
            case 4 ->
                    HailAlertsAddressChangeFragment.onPolicyAddressSelected((HailAlertsAddressChangeFragment) owner, (c_2) value);
            case 5 -> HailAlertsEditAddressFragment.onAddressSelected((HailAlertsEditAddressFragment) owner, (c_2) value);
            case 6 -> HailSelectAddressFragment.onAddressItemSelected((HailSelectAddressFragment) owner, (c_2) value);
            case 7 -> HailSelectMobileFragment.onMobileNumberSelected((HailSelectMobileFragment) owner, (c_2) value);
            case 8 -> UnsubscribeHailAlertsActivity.closeActivity((UnsubscribeHailAlertsActivity) owner, (Unit) value);
            case 9 -> UnsubscribeHailSuccessFragment.showSuccessContent((UnsubscribeHailSuccessFragment) owner, (UnsubscribeHailSuccessContent) value);
            case 10 -> JoinRewardsActivity.onBackPressedCallback((JoinRewardsActivity) owner, (androidx.activity.OnBackPressedCallback) value);
            case 11 -> RewardsJoinCongratsFragment.onStatusChanged((RewardsJoinCongratsFragment) owner, (Boolean) value);
            case 12 -> ReconsentCancelRewardsFragment.callPriorityAssistance((ReconsentCancelRewardsFragment) owner, (View) value);
            // Here the owner is a v3_2 rather than the fragment, so an instance built with index
            // 13 must be given that object and will receive a Drawable.
            case 13 -> ReConsentWhatsNewFragment.applyBackground((v3_2) owner, (Drawable) value);
            case 14 -> ReviewPurchaseFragment.onBackPressed((ReviewPurchaseFragment) owner, (androidx.activity.OnBackPressedCallback) value);
            case 15 -> RewardsSoftUpdateFragment.openLink((RewardsSoftUpdateFragment) owner, (Link) value);
            case 16 ->
                    RoadsideAssistConfirmedFragment$buildMapDetailsProvider$1.handleOverlayViewStub((RoadsideAssistConfirmedFragment) owner, (ViewStub) value);
            case 17 ->
                    RoadsideAssistConfirmedViewModel.handleFailureResult((RoadsideAssistConfirmedViewModel) owner, (AppException) value);
            case 18 -> SplashActivity.showToast((SplashActivity) owner, (String) value);
            case 19 -> MigrationActivity.onStateChanged((MigrationActivity) owner, (MigrationState) value);
            case 20 -> UpdateActivity.onStateChanged((UpdateActivity) owner, (UpdateState) value);
            // The owner here is a Koin Scope and the value a String, so the result depends
            // entirely on provideWayfareUserSettings rather than on any screen.
            case 21 -> AuthModuleKt.provideWayfareUserSettings((Scope) owner, (String) value);
            // The owner is the Application and the value a KoinApplication, so this case is
            // reached while Koin is being configured rather than from a screen.
            case 22 -> KoinInitialisationKt.configureKoin((Application) owner, (org.koin.core.KoinApplication) value);
            case 23 -> LocationService.onPermissionsDenied((LocationService) owner, (List) value);
            case 24 -> ReviewPromptManager.logReviewRequestFailure((ReviewPromptManager) owner, (Throwable) value);
            // The owner is the String array of keys handed to removeKeysEdit, and the value is the
            // SharedPreferences editor they are applied to.
            case 25 -> SharePreferencesHelper.removeKeysEdit((String[]) owner, (SharedPreferences.Editor) value);
            case 26 -> LoginActivity.navigateToDestination((LoginActivity) owner, (Integer) value);
            // The owner is a u_2 and the value a Boolean. Index 26 also targets LoginActivity but
            // instead takes the activity itself and an Integer.
            case 27 -> LoginActivity.updateNavBarVisibility((u_2) owner, (Boolean) value);
            case 28 -> LoginFragmentBase.handleNavigation((LoginFragmentBase) owner, (Integer) value);
            // The default covers index 29 and every index outside 0 to 28. For example, an
            // instance built with caseIndex 42 calls onContactsResource and needs an
            // AbstractContactsViewModel owner and a Resource value.
            default -> AbstractContactsViewModel.onContactsResource((AbstractContactsViewModel) owner, (Resource) value);
        };
    }
}
