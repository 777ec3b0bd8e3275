package au.com.welberia.customerapp.common.util;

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
        // The action index names the screen whose delayed play this is; each of their lambdas
        // plays the Lottie view itself.
        switch (action) {
            case 0:
                view.playAnimation();
                break;
            case 1:
                view.playAnimation();
                break;
            case 2:
                view.playAnimation();
                break;
            case 3:
                view.playAnimation();
                break;
            case 4:
                view.playAnimation();
                break;
            case 5:
                view.playAnimation();
                break;
            case 6:
                view.playAnimation();
                break;
            case 7:
                view.playAnimation();
                break;
            case 8:
                view.playAnimation();
                break;
            // Any unknown action still plays the animation rather than doing nothing.
            default:
                view.playAnimation();
        }
    }
}
