/*
 * Adapts four SwitchToPostFragment observers to Kotlin's one-argument function type. The observer
 * is picked by the case number fixed at construction, and the incoming value is cast to the type
 * that observer takes.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view;

import au.com.welberia.customerapp.core.datamodels.alert.Alert;
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddresses;

import kotlin.jvm.functions.Function1;

public final class SwitchToPostInvoker implements Function1 {
    public final int caseId;
    public final SwitchToPostFragment fragment;

    public SwitchToPostInvoker(SwitchToPostFragment switchToPostFragment, int i) {
        this.caseId = i;
        this.fragment = switchToPostFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        SwitchToPostFragment switchToPostFragment = this.fragment;
        // Case 0 takes a Boolean spinner flag, 1 an Integer title resource id, 2 the
        // CustomerAddresses, and any other number an Alert. A value of another type throws
        // ClassCastException at the cast before the handler runs.
        switch (i) {
            case 0:
                return SwitchToPostFragment.onShowSpinnerChanged(switchToPostFragment, (Boolean) obj);
            case 1:
                return SwitchToPostFragment.onTitleResIdChanged(switchToPostFragment, (Integer) obj);
            case 2:
                return SwitchToPostFragment.onCustomerAddressesChanged(switchToPostFragment, (CustomerAddresses) obj);
            default:
                return SwitchToPostFragment.onDocumentDeliveryMethodAlertChanged(switchToPostFragment, (Alert) obj);
        }
    }
}
