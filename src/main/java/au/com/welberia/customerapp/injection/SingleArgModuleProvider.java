/*
 * Runs one of eleven one-argument bodies as a Function1, picked by the classId passed to the
 * constructor. Unlike the two-argument providers, each branch casts the argument to its own type,
 * so a mismatch fails only in the branch that casts it. Cases 0 to 5 hand the cast argument to
 * module configuration bodies, cases 6 to 8 to helper callbacks, and case 9 and the default return
 * without calling anything.
 */
package au.com.welberia.customerapp.injection;

import I0.e0_2;

import kotlin.Unit;

import android.content.SharedPreferences;

import au.com.welberia.customerapp.core.datamodels.contacthistory.ContactResponse;
import au.com.welberia.customerapp.injection.ciam.CiamAuthModuleKt;
import au.com.welberia.customerapp.injection.ciam.CiamCommonModuleKt;
import au.com.welberia.customerapp.injection.ciam.CiamLoginPreferencesModuleKt;
import au.com.welberia.customerapp.service.api.customerservice.CustomerServiceKt;
import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper;
import au.com.welberia.customerapp.ui.login.fingerprint.BiometricPromptHelper;

import kotlin.jvm.functions.Function1;

public final class SingleArgModuleProvider implements Function1 {
    // selects which lambda body invoke() runs
    public final int classId;

    /**
     * Any int is stored as given, and numbers above 9 or below 0 select the default.
     */
    public SingleArgModuleProvider(int n) {
        this.classId = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.classId;
        switch (n) {
            default: {
                // The default returns the same argument it received, only cast to V4.e_2, so an
                // argument of another type throws ClassCastException and null comes back as null.
                return (V4.e_2)object;
            }
            case 9: {
                // The argument is cast only for its type check and then ignored, and the branch
                // returns Unit.a for every input.
                e0_2 ignored = (e0_2)object;
                return Unit.a;
            }
            case 8: {
                // A null Boolean passes this cast and is handed on as null.
                Boolean value = (Boolean)object;
                return BiometricPromptHelper.registerSignIn$lambda$1$lambda$0(value);
            }
            case 7: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor)object;
                return SharePreferencesHelper.clearEdit$lambda$0(editor);
            }
            case 6: {
                ContactResponse contactResponse = (ContactResponse)object;
                return CustomerServiceKt.postContacts$lambda$6$lambda$5(contactResponse);
            }
            case 5: {
                // Cases 5 to 1 and case 0 all cast to Jd.a_2 and differ only in the module body
                // they call.
                return CiamLoginPreferencesModuleKt.configureModule$lambda$3$lambda$2((Jd.a_2)object);
            }
            case 4: {
                return CiamCommonModuleKt.configureCiamCommonModule$lambda$6$lambda$5((Jd.a_2)object);
            }
            case 3: {
                return CiamAuthModuleKt.configureCiamAuthModule$lambda$2$lambda$1((Jd.a_2)object);
            }
            case 2: {
                return OnboardingModuleKt.defineOnBoardingBeans$lambda$70((Jd.a_2)object);
            }
            case 1: {
                return NetworkModuleKt.declareRemoteDataSourceModule$lambda$4((Jd.a_2)object);
            }
            // Empty case 0 breaks out of the switch, so classId 0 runs the
            // LoginPreferencesModuleKt call below.
            case 0: 
        }
        return LoginPreferencesModuleKt.initCommonModule$lambda$8((Jd.a_2)object);
    }
}
