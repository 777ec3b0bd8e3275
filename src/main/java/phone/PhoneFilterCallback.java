/*
 * Function0 bound to one PhoneNumberInputFilter. kind picks which static lambda of that filter
 * invoke forwards to: 0 calls separatorDelegate$lambda$0, and any other value calls
 * keyListenerDelegate$lambda$2.
 */
package phone;

import au.com.welberia.customerapp.common.view.text.watcher.PhoneNumberInputFilter;

import kotlin.jvm.functions.Function0;

public final class PhoneFilterCallback implements Function0 {
    public final int kind;
    public final PhoneNumberInputFilter filter;

    public PhoneFilterCallback(PhoneNumberInputFilter phoneNumberInputFilter, int i) {
        this.kind = i;
        this.filter = phoneNumberInputFilter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PhoneNumberInputFilter.separatorDelegate$lambda$0(this.filter);
            default:
                return PhoneNumberInputFilter.keyListenerDelegate$lambda$2(this.filter);
        }
    }
}
