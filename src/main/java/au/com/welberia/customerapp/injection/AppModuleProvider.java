/*
 * Routes a two-argument Function2 call to one of thirty AppModuleKt provider bodies, chosen by the
 * number fixed at construction. invoke casts its two arguments, switches on classId and returns
 * the chosen provider's result with both arguments passed straight through. Nothing is cached
 * here: each call runs the provider body again. Which result a caller receives is decided by this
 * switch alone.
 */
package au.com.welberia.customerapp.injection;

import kotlin.jvm.functions.Function2;

public final class AppModuleProvider implements Function2 {
    // selects which lambda body invoke() runs
    public final int classId;

    /**
     * The number is stored once and never reassigned. A caller that needs another provider builds
     * another instance.
     */
    public AppModuleProvider(int n) {
        this.classId = n;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int n = this.classId;
        // These casts happen before the branch is chosen, so a mistyped argument fails with
        // ClassCastException even for a provider that might not use it. Null values pass through.
        Nd.b_2 scope = (Nd.b_2)first;
        Kd.a_2 parametersHolder = (Kd.a_2)second;
        switch (n) {
            default: {
                // Any unmatched number lands here, for example 35 or -1, so a typo in classId
                // yields the auth configurator instead of an error.
                return AppModuleKt.provideAuthConfigurator$lambda$59$lambda$58(scope, parametersHolder);
            }
            case 28: {
                // Every case from 28 down to 1 returns straight from its own block, so no case
                // reaches the one below it.
                return AppModuleKt.provideAppDependency$lambda$57$lambda$56(scope, parametersHolder);
            }
            case 27: {
                return AppModuleKt.providePostContactsUseCase$lambda$54$lambda$53(scope, parametersHolder);
            }
            case 26: {
                return AppModuleKt.providePostContactsRepository$lambda$51$lambda$50(scope, parametersHolder);
            }
            case 25: {
                return AppModuleKt.providePostRemoteContacts$lambda$49$lambda$48(scope, parametersHolder);
            }
            case 24: {
                return AppModuleKt.provideRefreshHandler$lambda$41$lambda$40(scope, parametersHolder);
            }
            case 23: {
                return AppModuleKt.providePreLoginAlertsFilter$lambda$39$lambda$38(scope, parametersHolder);
            }
            case 22: {
                return AppModuleKt.provideNotificationsProcessor$lambda$37$lambda$36(scope, parametersHolder);
            }
            case 21: {
                return AppModuleKt.provideNotificationFilter$lambda$33$lambda$32(scope, parametersHolder);
            }
            case 20: {
                return AppModuleKt.provideSetupCookiesUseCase$lambda$31$lambda$30(scope, parametersHolder);
            }
            case 19: {
                return AppModuleKt.provideThirdPartyComponentManager$lambda$29$lambda$28(scope, parametersHolder);
            }
            case 18: {
                return AppModuleKt.provideResourceHelper$lambda$27$lambda$26(scope, parametersHolder);
            }
            case 17: {
                return AppModuleKt.provideCacheProvider$lambda$25$lambda$24(scope, parametersHolder);
            }
            case 16: {
                return AppModuleKt.providePushNotificationsDialog$lambda$23$lambda$22(scope, parametersHolder);
            }
            case 15: {
                return AppModuleKt.provideGetFeatureStatus$lambda$21$lambda$20(scope, parametersHolder);
            }
            case 14: {
                return AppModuleKt.provideEventTracker$lambda$19$lambda$18(scope, parametersHolder);
            }
            case 13: {
                return AppModuleKt.provideReviewPromptSettings$lambda$15$lambda$14(scope, parametersHolder);
            }
            case 12: {
                return AppModuleKt.provideReviewFlowRequester$lambda$13$lambda$12(scope, parametersHolder);
            }
            case 11: {
                return AppModuleKt.provideReviewPromptManager$lambda$11$lambda$10(scope, parametersHolder);
            }
            case 10: {
                return AppModuleKt.provideReviewPromptHandler$lambda$9$lambda$8(scope, parametersHolder);
            }
            case 9: {
                return AppModuleKt.provideCacheManager$lambda$7$lambda$6(scope, parametersHolder);
            }
            case 8: {
                return AppModuleKt.provideLaunchDarklyConfig$lambda$5$lambda$4(scope, parametersHolder);
            }
            case 7: {
                return AppModuleKt.provideExperimentService$lambda$3$lambda$2(scope, parametersHolder);
            }
            case 6: {
                // For example, classId 6 returns the result of provideDeviceFeatureManager with
                // the same two arguments.
                return AppModuleKt.provideDeviceFeatureManager$lambda$1$lambda$0(scope, parametersHolder);
            }
            case 5: {
                return AppModuleKt.provideConfigurationIdentifier$lambda$95$lambda$94(scope, parametersHolder);
            }
            case 4: {
                return AppModuleKt.provideAccessibilityServicePackageIdentifier$lambda$93$lambda$92(scope, parametersHolder);
            }
            case 3: {
                return AppModuleKt.provideAccessibilityServiceInfoReader$lambda$91$lambda$90(scope, parametersHolder);
            }
            case 2: {
                return AppModuleKt.provideWebSessionManager$lambda$89$lambda$88(scope, parametersHolder);
            }
            case 1: {
                return AppModuleKt.provideCookieManager$lambda$87$lambda$86(scope, parametersHolder);
            }
            // The empty case 0 ends the switch without returning, which is how classId 0 reaches
            // the call after it.
            case 0: 
        }
        // This call serves classId 0 only and returns the fingerprint manager provider's result.
        return AppModuleKt.provideFingerprintManager$lambda$85$lambda$84(scope, parametersHolder);
    }
}
