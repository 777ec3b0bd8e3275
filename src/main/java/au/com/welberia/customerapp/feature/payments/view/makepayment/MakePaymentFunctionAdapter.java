/*
 * Routes a single argument to one of nine lambda helpers chosen by id, casting the argument to the
 * type that helper takes. Ids 0 to 7 call MakePaymentFragment helpers and treat the receiver as
 * that fragment. The default branch calls a lambda inside
 * MakePaymentViewModel$getSupportedPaymentMethods$1 and treats the receiver as the view model. The
 * receiver's real type must therefore match the id, and a mismatch surfaces only when invoke runs
 * its cast.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment;

import kotlin.Unit;

import V2.c_2;

import android.net.Uri;

import au.com.welberia.customerapp.core.datamodels.alert.Alert;
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class MakePaymentFunctionAdapter implements Function1 {
    // Selects which lambda body this instance runs.
    public final int id;
    /**
     * Typed as Object since the default branch needs a MakePaymentViewModel while ids 0 to 7 need
     * a MakePaymentFragment. Nothing checks it until invoke casts it.
     */
    public final Object receiver;

    public MakePaymentFunctionAdapter(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: id 6 with a Uri argument calls handleRedirectUri$lambda$24, but the same id
        // with a String throws ClassCastException at the cast.
        switch (this.id) {
            case 0:
                return MakePaymentFragment.callSupport$lambda$17((MakePaymentFragment) this.receiver, (String) obj);
            case 1:
                return MakePaymentFragment.showErrorAlert$lambda$14((MakePaymentFragment) this.receiver, (Alert) obj);
            case 2:
                return MakePaymentFragment.showRadioGroupError$lambda$28((MakePaymentFragment) this.receiver, (String) obj);
            case 3:
                return MakePaymentFragment.finishWithCancelled$lambda$26((MakePaymentFragment) this.receiver, (Unit) obj);
            case 4:
                return MakePaymentFragment.finishWithOk$lambda$25((MakePaymentFragment) this.receiver, (Unit) obj);
            case 5:
                return MakePaymentFragment.navigateToOneOffConfirmation$lambda$18((MakePaymentFragment) this.receiver, (Unit) obj);
            case 6:
                return MakePaymentFragment.handleRedirectUri$lambda$24((MakePaymentFragment) this.receiver, (Uri) obj);
            case 7:
                return MakePaymentFragment.selectPaymentMethod$lambda$23((MakePaymentFragment) this.receiver, (c_2) obj);
            // Reached for every id other than 0 to 7. Here the argument must be an AppException
            // and the receiver a MakePaymentViewModel.
            default:
                return MakePaymentViewModel$getSupportedPaymentMethods$1.invokeSuspend$lambda$0((MakePaymentViewModel) this.receiver, (AppException) obj);
        }
    }
}
