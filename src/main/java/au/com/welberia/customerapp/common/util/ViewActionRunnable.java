package au.com.welberia.customerapp.common.util;

import au.com.welberia.customerapp.common.view.activity.AppMessageActivity;
import au.com.welberia.customerapp.common.view.messagefragment.MessageFragmentInterface;
import au.com.welberia.customerapp.feature.notifications.view.NotificationListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view.PolicyPaymentMethodUpdateSuccessFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.methodupdatebillingclient.view.PolicyPaymentMethodUpdateBillingClientFragment;
import au.com.welberia.customerapp.ui.NoInternetConnectionActivity;
import au.com.welberia.customerapp.ui.invalidrefreshtoken.InvalidRefreshTokenActivity;
import au.com.welberia.customerapp.util.Animator_utilsKt;
import au.com.welberia.customerapp.util.View_utilsKt;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Runs the animation action selected by {@code action} on a Lottie view.
 */
public final class ViewActionRunnable implements Runnable {

    public final int               action;
    public final LottieAnimationView view;

    public ViewActionRunnable(final LottieAnimationView view, final int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void run() {
        // The action index picks which screen's animation helper runs; indexes outside 0 to 8 all
        // run the generic view utility.
        switch (action) {
            case 0:
                // ExtensionsKt is resolved from this class's own package because it is not
                // imported.
                ExtensionsKt.playLottieAnimation(view);
                break;
            case 1:
                AppMessageActivity.playAnimation(view);
                break;
            case 2:
                MessageFragmentInterface.DefaultImpls.playAnimation(view);
                break;
            case 3:
                NotificationListFragment.playAnimation(view);
                break;
            case 4:
                PolicyPaymentMethodUpdateSuccessFragment.playAnimation(view);
                break;
            case 5:
                PolicyPaymentMethodUpdateBillingClientFragment.playAnimation(view);
                break;
            case 6:
                NoInternetConnectionActivity.playAnimation(view);
                break;
            case 7:
                InvalidRefreshTokenActivity.playAnimation(view);
                break;
            case 8:
                Animator_utilsKt.playLottieAnimation(view);
                break;
            // Any unknown action still plays an animation through the shared helper rather than
            // doing nothing.
            default:
                View_utilsKt.playLottieAnimation(view);
        }
    }
}
