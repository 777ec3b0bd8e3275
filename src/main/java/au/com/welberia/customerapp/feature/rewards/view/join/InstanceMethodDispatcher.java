/*
 * Packs sixteen branches of unrelated zero-argument calls into one Kotlin Function0. The
 * constructor stores a variant and an untyped target. For cases 0 to 13, invoke casts the target
 * to the class that variant expects, calls a static method with the target as its only argument,
 * and returns that method's result. The caller must pair each variant with a target of the
 * matching type, since nothing checks this until invoke runs.
 */
package au.com.welberia.customerapp.feature.rewards.view.join;

import android.graphics.BitmapFactory;

import androidx.fragment.app.H_2;

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.decline.ReConsentDeclineTermsInfoFragment;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew.ReConsentWhatsNewFragment;
import au.com.welberia.customerapp.feature.rewards.view.shop.ShopActivity;
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseFragment;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistAddDetailsFragment;
import au.com.welberia.customerapp.feature.splash.view.SplashActivity;
import au.com.welberia.customerapp.injection.CommonModuleKt;
import au.com.welberia.customerapp.injection.LoginPreferencesModuleKt;
import au.com.welberia.customerapp.service.login.LoginService;
import au.com.welberia.customerapp.ui.NavigationFragmentBase;
import au.com.welberia.customerapp.ui.invalidrefreshtoken.InvalidRefreshTokenActivity;
import au.com.welberia.customerapp.ui.login.LoginActivity;
import au.com.welberia.customerapp.util.ScalingGestureDetector;

import V4.ResultHolder;

import lb.DimensionResKt;

import app.rewards.databinding.ErrorMapBinding;

/* Calls the static provider selected by variant, passing the held target. */
public final class InstanceMethodDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; together with target it decides both the cast and the static method
     * called.
     */
    public final int variant;
    /**
     * Held as Object because the branches expect different classes; for example, variant 6 needs a
     * SplashActivity and variant 7 an H_2.
     */
    public final Object target;

    public InstanceMethodDispatcher(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        // A wrong pairing throws ClassCastException at the cast: variant 9 given a LoginActivity
        // fails before LoginService.readApiKey is reached.
        switch (i) {
            case 0:
                return RewardsJoinCongratsFragment.provideValue((RewardsJoinCongratsFragment) obj);
            case 1:
                return ReConsentDeclineTermsInfoFragment.onCloseAccountClicked((ReConsentDeclineTermsInfoFragment) obj);
            case 2:
                return ReConsentWhatsNewFragment.onRetryClicked((ReConsentWhatsNewFragment) obj);
            case 3:
                return ShopActivity.viewModelParameters((ShopActivity) obj);
            case 4:
                return ReviewPurchaseFragment.onErrorDismissed((ReviewPurchaseFragment) obj);
            case 5:
                // Unlike its neighbours, this branch casts to ErrorMapBinding rather than to the
                // class that owns the called method.
                return RoadsideAssistAddDetailsFragment.provideValue((ErrorMapBinding) obj);
            case 6:
                return SplashActivity.findNavController((SplashActivity) obj);
            case 7:
                // Cases 7 and 8 call top-level functions of injection module files rather than
                // methods on an activity or fragment.
                return CommonModuleKt.createFragmentParameters((H_2) obj);
            case 8:
                return LoginPreferencesModuleKt.createSetupPinParams((SetupPinContext) obj);
            case 9:
                return LoginService.readApiKey((LoginService) obj);
            case 10:
                return NavigationFragmentBase.provideValue((NavigationFragmentBase) obj);
            case 11:
                return InvalidRefreshTokenActivity.resolveApplication((InvalidRefreshTokenActivity) obj);
            case 12:
                return LoginActivity.onContactUsClicked((LoginActivity) obj);
            case 13:
                return ScalingGestureDetector.runSingleTapConfirmed((ScalingGestureDetector) obj);
            case 14:
                ((ResultHolder) obj).getClass();
                throw null;
            default:
                DimensionResKt dimensionRes = (DimensionResKt) obj;
                new BitmapFactory.Options();
                dimensionRes.getClass();
                throw null;
        }
    }
}
