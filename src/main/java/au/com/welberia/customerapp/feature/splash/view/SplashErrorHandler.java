/*
 * Adapts two SplashViewModel error-tracking callbacks to Kotlin's Function1. classId 0 sends the
 * AppException to the retry-action tracker, and any other value sends it to the view-action
 * tracker.
 */
package au.com.welberia.customerapp.feature.splash.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class SplashErrorHandler implements Function1 {
    // selects which lambda body invoke() runs
    public final int classId;
    public final SplashViewModel viewModel;

    public SplashErrorHandler(SplashViewModel viewModel, int n) {
        this.classId = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.classId;
        SplashViewModel splashViewModel = this.viewModel;
        // The cast runs before the switch, so an argument of another type throws
        // ClassCastException whichever branch is selected.
        AppException exception = (AppException)object;
        switch (n) {
            default: {
                return SplashViewModel.trackErrorViewAction$lambda$0(splashViewModel, exception);
            }
            case 0: 
        }
        return SplashViewModel.trackErrorRetryAction$lambda$1(splashViewModel, exception);
    }
}
