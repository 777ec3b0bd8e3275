/*
 * Selects one of thirty two-argument factory bodies by the number held in classId and runs it as a
 * Function2. Case 0 and case 1 call NetworkModuleKt application-service and
 * authentication-interceptor providers, cases 2 to 10 call NetworkModuleKt remote data source
 * bodies, and cases 11 to 28 call OnboardingModuleKt onboarding bodies. The default calls
 * CiamAuthModuleKt. Both arguments are cast once and handed unchanged to whichever static method
 * is chosen, and its return value is passed back as Object.
 */
package au.com.welberia.customerapp.injection;

import au.com.welberia.customerapp.injection.ciam.CiamAuthModuleKt;

import kotlin.jvm.functions.Function2;

public final class NetworkOnboardingModuleProvider implements Function2 {
    // selects which lambda body invoke() runs
    public final int classId;

    /**
     * The chosen branch is fixed for the instance's lifetime because classId is final. Nothing
     * checks that the number is between 0 and 28.
     */
    public NetworkOnboardingModuleProvider(int n) {
        this.classId = n;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int n = this.classId;
        // Casting before the switch means a mistyped argument fails for every classId, not just
        // the branches that read it. Null is passed on as null.
        Nd.b_2 scope = (Nd.b_2)first;
        Kd.a_2 parametersHolder = (Kd.a_2)second;
        switch (n) {
            default: {
                // Any number without a case, such as 29, 100 or -5, reaches the CiamAuthModuleKt
                // login module body, so an out-of-range classId does not raise an error here.
                return CiamAuthModuleKt.ciamLoginModule$lambda$29$lambda$28$lambda$27(scope, parametersHolder);
            }
            case 28: {
                // Cases 28 down to 11 each name a different OnboardingModuleKt
                // defineOnBoardingBeans body, and some share leading suffixes such as 130 or 110,
                // so read the whole name before changing a case.
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$133$lambda$132$lambda$131(scope, parametersHolder);
            }
            case 27: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$130$lambda$128$lambda$127(scope, parametersHolder);
            }
            case 26: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$130$lambda$129$lambda$124(scope, parametersHolder);
            }
            case 25: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$119$lambda$118(scope, parametersHolder);
            }
            case 24: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$61$lambda$59$lambda$58(scope, parametersHolder);
            }
            case 23: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$135$lambda$134$lambda$50(scope, parametersHolder);
            }
            case 22: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$122$lambda$121$lambda$120(scope, parametersHolder);
            }
            case 21: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$125$lambda$123$lambda$47(scope, parametersHolder);
            }
            case 20: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$126$lambda$31(scope, parametersHolder);
            }
            case 19: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$115$lambda$114$lambda$113(scope, parametersHolder);
            }
            case 18: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$35$lambda$34$lambda$33(scope, parametersHolder);
            }
            case 17: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$112$lambda$75$lambda$71(scope, parametersHolder);
            }
            case 16: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$117$lambda$116(scope, parametersHolder);
            }
            case 15: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$110$lambda$108$lambda$107(scope, parametersHolder);
            }
            case 14: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$110$lambda$109$lambda$104(scope, parametersHolder);
            }
            case 13: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$100$lambda$98$lambda$97(scope, parametersHolder);
            }
            case 12: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$100$lambda$99$lambda$94(scope, parametersHolder);
            }
            case 11: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$20$lambda$18$lambda$17(scope, parametersHolder);
            }
            case 10: {
                // Cases 10 down to 2 each map to one NetworkModuleKt declareRemoteDataSourceModule
                // body. For example, classId 5 reaches the body with suffix 10, 9.
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$20$lambda$19(scope, parametersHolder);
            }
            case 9: {
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$18$lambda$17(scope, parametersHolder);
            }
            case 8: {
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$16$lambda$15(scope, parametersHolder);
            }
            case 7: {
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$14$lambda$13(scope, parametersHolder);
            }
            case 6: {
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$12$lambda$11(scope, parametersHolder);
            }
            case 5: {
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$10$lambda$9(scope, parametersHolder);
            }
            case 4: {
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$8$lambda$7(scope, parametersHolder);
            }
            case 3: {
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$6$lambda$5(scope, parametersHolder);
            }
            case 2: {
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$3$lambda$2(scope, parametersHolder);
            }
            case 1: {
                // classId 1 returns the authentication interceptor provider's result.
                return NetworkModuleKt.provideAuthenticationInterceptor$lambda$0(scope, parametersHolder);
            }
            // The empty case 0 exits the switch, so classId 0 continues to the return after it.
            case 0: 
        }
        // Only classId 0 returns from here, with the application service provider's result.
        return NetworkModuleKt.provideApplicationService$lambda$0(scope, parametersHolder);
    }
}
