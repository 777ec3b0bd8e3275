/*
 * Forwards a String to one of four BankAccountViewHelper lambda helpers picked by id and returns
 * that helper's result. Three of them are error helpers for BSB, account number and account name;
 * the fourth is showBankName. The helper is fixed at construction and shared by every call on this
 * instance.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount;

import kotlin.jvm.functions.Function1;

public final class BankAccountStringHandler implements Function1 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final BankAccountViewHelper helper;

    public BankAccountStringHandler(BankAccountViewHelper bankAccountViewHelper, int id) {
        this.id = id;
        this.helper = bankAccountViewHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return BankAccountViewHelper.showBsbError$lambda$3(this.helper, (String) obj);
            case 1:
                return BankAccountViewHelper.showAccountNumberError$lambda$1(this.helper, (String) obj);
            case 2:
                return BankAccountViewHelper.showAccountNameError$lambda$0(this.helper, (String) obj);
            // Ids 3 and above, and negative ids, all call showBankName$lambda$2.
            default:
                return BankAccountViewHelper.showBankName$lambda$2(this.helper, (String) obj);
        }
    }
}
