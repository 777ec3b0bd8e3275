/*
 * Adapts two ContactDetailsEditFormFragment observers to Kotlin's one-argument function type, so
 * one class can be passed wherever a Function1 callback is needed. The case number set at
 * construction picks the observer, and invoke returns whatever that observer returns.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view;

import au.com.welberia.customerapp.core.datamodels.alert.Alert;

import kotlin.jvm.functions.Function1;

public final class ContactDetailsEditFormInvoker implements Function1 {
    public final int caseId;
    public final ContactDetailsEditFormFragment fragment;

    public ContactDetailsEditFormInvoker(ContactDetailsEditFormFragment contactDetailsEditFormFragment, int i) {
        this.caseId = i;
        this.fragment = contactDetailsEditFormFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        ContactDetailsEditFormFragment contactDetailsEditFormFragment = this.fragment;
        // Case 0 expects an Alert and every other number a Boolean spinner flag; a value of the
        // other type throws ClassCastException at the cast, before any handler runs.
        switch (i) {
            case 0:
                return ContactDetailsEditFormFragment.onAlertChanged(contactDetailsEditFormFragment, (Alert) obj);
            default:
                return ContactDetailsEditFormFragment.onSpinnerChanged(contactDetailsEditFormFragment, (Boolean) obj);
        }
    }
}
