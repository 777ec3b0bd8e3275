/*
 * Sends one argument to one of six CreditCardMethodViewHelper lambda helpers selected by id and
 * returns that helper's result. Most branches expect a String, but id 2 casts to
 * UiCreditCardEndIcon and id 3 to SupportedCreditCardType. The value passed to invoke must
 * therefore match the id the instance was built with.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard;

import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType;

import kotlin.jvm.functions.Function1;

public final class CreditCardStringHandler implements Function1 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final CreditCardMethodViewHelper helper;

    public CreditCardStringHandler(CreditCardMethodViewHelper creditCardMethodViewHelper, int id) {
        this.id = id;
        this.helper = creditCardMethodViewHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts happen per branch. For example, id 3 given a String fails with ClassCastException,
        // while id 0 given the same String goes through.
        switch (this.id) {
            case 0:
                return CreditCardMethodViewHelper.showExpiryDateError$lambda$0(this.helper, (String) obj);
            case 1:
                return CreditCardMethodViewHelper.showSecurityCodeError$lambda$1(this.helper, (String) obj);
            case 2:
                return CreditCardMethodViewHelper.showCardEndIcon$lambda$2(this.helper, (UiCreditCardEndIcon) obj);
            case 3:
                return CreditCardMethodViewHelper.onCardTypeChanged$lambda$4(this.helper, (SupportedCreditCardType) obj);
            case 4:
                return CreditCardMethodViewHelper.showCardNameError$lambda$5(this.helper, (String) obj);
            // Every id other than 0 to 4, including negatives, calls showCardNumberError$lambda$3.
            default:
                return CreditCardMethodViewHelper.showCardNumberError$lambda$3(this.helper, (String) obj);
        }
    }
}
