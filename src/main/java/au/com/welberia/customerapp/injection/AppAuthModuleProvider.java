/*
 * Packs thirty two-argument factory bodies into one Function2 class, and the number given at
 * construction picks the body that invoke runs. invoke casts both arguments, switches on classId
 * and returns whatever the matching static provider returns, passing both arguments on unchanged.
 * Cases 0 to 25 call AppModuleKt, while cases 26 to 28 and the default call AuthModuleKt. An
 * instance holds only classId, so it always answers with the same provider.
 */
package au.com.welberia.customerapp.injection;

import kotlin.jvm.functions.Function2;

public final class AppAuthModuleProvider implements Function2 {
    // selects which lambda body invoke() runs
    public final int classId;

    /**
     * classId cannot change after this, so each factory needs its own instance. Numbers outside 0
     * to 28 are still accepted and quietly select the default branch.
     */
    public AppAuthModuleProvider(int n) {
        this.classId = n;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int n = this.classId;
        // Both casts run before the switch, so an argument of another type throws
        // ClassCastException for any classId. A null passes the casts and reaches the provider as
        // null.
        Nd.b_2 scope = (Nd.b_2)first;
        Kd.a_2 parametersHolder = (Kd.a_2)second;
        switch (n) {
            default: {
                // The default serves every classId without its own case, for example 29 or -1, not
                // one reserved number.
                return AuthModuleKt.provideLoginTracker$lambda$89$lambda$88$lambda$87(scope, parametersHolder);
            }
            // Cases 26 to 28 return the results of the AuthModuleKt invalid-refresh-token tracker
            // and view-model providers and the login view-model provider.
            case 28: {
                return AuthModuleKt.provideInvalidRefreshTokenTracker$lambda$86$lambda$85$lambda$84(scope, parametersHolder);
            }
            case 27: {
                return AuthModuleKt.provideInvalidRefreshTokenViewModel$lambda$83$lambda$82$lambda$81(scope, parametersHolder);
            }
            case 26: {
                return AuthModuleKt.provideLoginViewModel$lambda$80$lambda$79$lambda$78(scope, parametersHolder);
            }
            // Each of cases 1 to 25 maps one number to one AppModuleKt provider. For example,
            // classId 20 returns the result of provideAppComponent.
            case 25: {
                return AppModuleKt.provideLaunchDarklyThirdPartyComponent$lambda$77$lambda$76(scope, parametersHolder);
            }
            case 24: {
                return AppModuleKt.provideClpAuthThirdPartyComponent$lambda$75$lambda$74(scope, parametersHolder);
            }
            case 23: {
                return AppModuleKt.provideBamboraThirdPartyComponent$lambda$73$lambda$72(scope, parametersHolder);
            }
            case 22: {
                return AppModuleKt.provideNavigator$lambda$71$lambda$70(scope, parametersHolder);
            }
            case 21: {
                return AppModuleKt.provideAppLinkHandler$lambda$69$lambda$68(scope, parametersHolder);
            }
            case 20: {
                return AppModuleKt.provideAppComponent$lambda$67$lambda$66(scope, parametersHolder);
            }
            case 19: {
                return AppModuleKt.provideDeviceUtils$lambda$65$lambda$64(scope, parametersHolder);
            }
            case 18: {
                return AppModuleKt.provideIsRootedDeviceUseCase$lambda$63$lambda$62(scope, parametersHolder);
            }
            case 17: {
                return AppModuleKt.provideFacebookMessengerDetailsUseCase$lambda$61$lambda$60(scope, parametersHolder);
            }
            case 16: {
                return AppModuleKt.provideValidateApplicationStatusUseCase$lambda$59$lambda$58(scope, parametersHolder);
            }
            case 15: {
                return AppModuleKt.provideApplicationLinksUseCase$lambda$57$lambda$56(scope, parametersHolder);
            }
            case 14: {
                return AppModuleKt.provideFetchedFeatureStatusOrNullUseCase$lambda$55$lambda$54(scope, parametersHolder);
            }
            case 13: {
                return AppModuleKt.provideApplicationStatusUseCase$lambda$53$lambda$52(scope, parametersHolder);
            }
            case 12: {
                return AppModuleKt.provideNewRelicThirdPartyComponent$lambda$51$lambda$50(scope, parametersHolder);
            }
            case 11: {
                return AppModuleKt.provideGenericWebViewViewModel$lambda$49$lambda$48(scope, parametersHolder);
            }
            case 10: {
                return AppModuleKt.provideUpdateViewModel$lambda$47$lambda$46(scope, parametersHolder);
            }
            case 9: {
                return AppModuleKt.provideMigrationViewModel$lambda$45$lambda$44(scope, parametersHolder);
            }
            case 8: {
                return AppModuleKt.provideSplashViewModel$lambda$43$lambda$42(scope, parametersHolder);
            }
            case 7: {
                return AppModuleKt.provideTokenWebViewViewModel$lambda$41$lambda$40(scope, parametersHolder);
            }
            case 6: {
                return AppModuleKt.provideAuthenticatedWebViewModel$lambda$39$lambda$38(scope, parametersHolder);
            }
            case 5: {
                return AppModuleKt.provideTermsViewModel$lambda$37$lambda$36(scope, parametersHolder);
            }
            case 4: {
                return AppModuleKt.provideNavigationBarViewModel$lambda$35$lambda$34(scope, parametersHolder);
            }
            case 3: {
                return AppModuleKt.provideBottomBarViewModel$lambda$33$lambda$32(scope, parametersHolder);
            }
            case 2: {
                return AppModuleKt.provideAppViewModel$lambda$31$lambda$30(scope, parametersHolder);
            }
            case 1: {
                return AppModuleKt.provideAdobeAnalyticsThirdPartyComponent$lambda$29$lambda$28(scope, parametersHolder);
            }
            // case 0 has no body, so control drops out of the switch to the return that follows
            // it.
            case 0: 
        }
        // Only classId 0 gets here, because every other value has already returned from inside the
        // switch.
        return AppModuleKt.provideAnalyticCoroutineScope$lambda$27$lambda$26(scope, parametersHolder);
    }
}
