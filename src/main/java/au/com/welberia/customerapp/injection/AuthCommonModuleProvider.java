/*
 * Gathers thirty two-argument factory bodies from several module classes behind one Function2,
 * choosing one by the integer set at construction. Cases 0 to 16 go to AuthModuleKt, 17 to 25 to
 * CommonModuleKt, 26 and 27 to ContactHistoryModuleKt and 28 to LoginPreferencesModuleKt, and the
 * default goes to NetworkModuleKt. invoke casts both arguments, runs the selected static method
 * and returns its result unchanged.
 */
package au.com.welberia.customerapp.injection;

import kotlin.jvm.functions.Function2;

public final class AuthCommonModuleProvider implements Function2 {
    // selects which lambda body invoke() runs
    public final int classId;

    /**
     * The constructor does no range check. Any int is stored, and values without a case fall to
     * the default.
     */
    public AuthCommonModuleProvider(int n) {
        this.classId = n;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int n = this.classId;
        // Both arguments are cast up front, so a wrong type throws ClassCastException before any
        // provider runs.
        Nd.b_2 scope = (Nd.b_2)first;
        Kd.a_2 parametersHolder = (Kd.a_2)second;
        switch (n) {
            default: {
                // Reached for classId 29 and above and for any negative number, and returns the
                // OkHttp client provider's result.
                return NetworkModuleKt.provideOkHttpClient$lambda$0(scope, parametersHolder);
            }
            case 28: {
                // Case 28 is the only branch into LoginPreferencesModuleKt.
                return LoginPreferencesModuleKt.commonModule$lambda$57$lambda$56$lambda$55(scope, parametersHolder);
            }
            case 27: {
                // Cases 27 and 26 both call ContactHistoryModuleKt, but they reach different
                // bodies, as their different suffixes show.
                return ContactHistoryModuleKt.contactHistoryModule$lambda$54$lambda$53$lambda$52(scope, parametersHolder);
            }
            case 26: {
                return ContactHistoryModuleKt.contactHistoryModule$lambda$51$lambda$50$lambda$49$lambda$48(scope, parametersHolder);
            }
            case 25: {
                return CommonModuleKt.commonModule$lambda$48$lambda$47$lambda$46(scope, parametersHolder);
            }
            case 24: {
                // Cases 17 to 25 each call a distinct CommonModuleKt commonModule body. For
                // example, classId 24 reaches the body whose suffix starts with 45.
                return CommonModuleKt.commonModule$lambda$45$lambda$44$lambda$43(scope, parametersHolder);
            }
            case 23: {
                return CommonModuleKt.commonModule$lambda$42$lambda$41$lambda$40(scope, parametersHolder);
            }
            case 22: {
                return CommonModuleKt.commonModule$lambda$39$lambda$38$lambda$37(scope, parametersHolder);
            }
            case 21: {
                return CommonModuleKt.commonModule$lambda$36$lambda$35$lambda$34(scope, parametersHolder);
            }
            case 20: {
                return CommonModuleKt.commonModule$lambda$33$lambda$32$lambda$31(scope, parametersHolder);
            }
            case 19: {
                return CommonModuleKt.commonModule$lambda$30$lambda$29$lambda$28(scope, parametersHolder);
            }
            case 18: {
                return CommonModuleKt.commonModule$lambda$27$lambda$26$lambda$25(scope, parametersHolder);
            }
            case 17: {
                return CommonModuleKt.commonModule$lambda$24$lambda$23$lambda$22(scope, parametersHolder);
            }
            case 16: {
                // Cases 1 to 16 call AuthModuleKt commonModule bodies, and the case numbers do not
                // follow the order of the suffixes, so look each case up instead of inferring.
                return AuthModuleKt.commonModule$lambda$136$lambda$135$lambda$134(scope, parametersHolder);
            }
            case 15: {
                return AuthModuleKt.commonModule$lambda$111$lambda$110$lambda$109(scope, parametersHolder);
            }
            case 14: {
                return AuthModuleKt.commonModule$lambda$101$lambda$100$lambda$99(scope, parametersHolder);
            }
            case 13: {
                return AuthModuleKt.commonModule$lambda$88$lambda$87$lambda$86(scope, parametersHolder);
            }
            case 12: {
                return AuthModuleKt.commonModule$lambda$126$lambda$125$lambda$124(scope, parametersHolder);
            }
            case 11: {
                return AuthModuleKt.commonModule$lambda$18$lambda$17$lambda$16(scope, parametersHolder);
            }
            case 10: {
                return AuthModuleKt.commonModule$lambda$116$lambda$115$lambda$114(scope, parametersHolder);
            }
            case 9: {
                return AuthModuleKt.commonModule$lambda$15$lambda$14$lambda$13(scope, parametersHolder);
            }
            case 8: {
                return AuthModuleKt.commonModule$lambda$12$lambda$11$lambda$10(scope, parametersHolder);
            }
            case 7: {
                return AuthModuleKt.commonModule$lambda$106$lambda$105$lambda$104(scope, parametersHolder);
            }
            case 6: {
                return AuthModuleKt.commonModule$lambda$82$lambda$81$lambda$80(scope, parametersHolder);
            }
            case 5: {
                return AuthModuleKt.commonModule$lambda$79$lambda$78$lambda$77(scope, parametersHolder);
            }
            case 4: {
                return AuthModuleKt.commonModule$lambda$76$lambda$75$lambda$74(scope, parametersHolder);
            }
            case 3: {
                return AuthModuleKt.commonModule$lambda$73$lambda$72$lambda$71(scope, parametersHolder);
            }
            case 2: {
                return AuthModuleKt.commonModule$lambda$141$lambda$140$lambda$139(scope, parametersHolder);
            }
            case 1: {
                return AuthModuleKt.commonModule$lambda$7$lambda$6$lambda$5(scope, parametersHolder);
            }
            // case 0 is empty, so the switch ends and execution continues to the return below.
            case 0: 
        }
        // Only classId 0 arrives here, and it returns the AuthModuleKt body with suffix 4, 3, 2.
        return AuthModuleKt.commonModule$lambda$4$lambda$3$lambda$2(scope, parametersHolder);
    }
}
