/*
 * Adapts two SwitchToEmailFragment observers to Kotlin's Function1, choosing one by the case
 * number fixed at construction.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view;

import au.com.welberia.customerapp.core.datamodels.alert.Alert;

import kotlin.jvm.functions.Function1;

public final class SwitchToEmailInvoker implements Function1 {
    public final int caseId;
    public final SwitchToEmailFragment fragment;

    public SwitchToEmailInvoker(SwitchToEmailFragment switchToEmailFragment, int i) {
        this.caseId = i;
        this.fragment = switchToEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        SwitchToEmailFragment switchToEmailFragment = this.fragment;
        // The order is the reverse of the contact-details invoker: here 0 takes the Boolean
        // spinner flag and every other number takes the Alert, so case numbers cannot be copied
        // between the two classes.
        switch (i) {
            case 0:
                return SwitchToEmailFragment.onSpinnerChanged(switchToEmailFragment, (Boolean) obj);
            default:
                return SwitchToEmailFragment.onAlertChanged(switchToEmailFragment, (Alert) obj);
        }
    }
}
