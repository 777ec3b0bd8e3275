/*
 * Gathers eleven RequestCertificateOfCurrencyFragment callbacks behind the Kotlin one-argument
 * function type, each bound to one fragment. Kinds 0 to 3 take a Unit, 4 a
 * RequestCocEmailInputState, 5 a Boolean, 6 to 8 a RadioGroupItem, 9 a UiCertificateOfCurrency,
 * and any other kind a RequestCocCanObserveUiState.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view;

import kotlin.Unit;

import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCertificateOfCurrency;

import kotlin.jvm.functions.Function1;

import events.RadioGroupItem;

public final class RequestCocCallbackHandler implements Function1 {
    /**
     * Fixed at construction and read on every invoke; it decides both the fragment method called
     * and the type the argument is cast to.
     */
    public final int kind;

    public final RequestCertificateOfCurrencyFragment target;

    public RequestCocCallbackHandler(RequestCertificateOfCurrencyFragment requestCertificateOfCurrencyFragment, int i) {
        this.kind = i;
        this.target = requestCertificateOfCurrencyFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        RequestCertificateOfCurrencyFragment requestCertificateOfCurrencyFragment = this.target;
        switch (i) {
            case 0:
                return RequestCertificateOfCurrencyFragment.onFirstEvent(requestCertificateOfCurrencyFragment, (Unit) obj);
            case 1:
                return RequestCertificateOfCurrencyFragment.onSecondEvent(requestCertificateOfCurrencyFragment, (Unit) obj);
            case 2:
                return RequestCertificateOfCurrencyFragment.onThirdEvent(requestCertificateOfCurrencyFragment, (Unit) obj);
            case 3:
                return RequestCertificateOfCurrencyFragment.onFourthEvent(requestCertificateOfCurrencyFragment, (Unit) obj);
            case 4:
                return RequestCertificateOfCurrencyFragment.onEmailInputState(requestCertificateOfCurrencyFragment, (RequestCocEmailInputState) obj);
            case 5:
                return RequestCertificateOfCurrencyFragment.onFlagChanged(requestCertificateOfCurrencyFragment, (Boolean) obj);
            case 6:
                return RequestCertificateOfCurrencyFragment.onFirstCallback(requestCertificateOfCurrencyFragment, (RadioGroupItem) obj);
            case 7:
                return RequestCertificateOfCurrencyFragment.onSecondCallback(requestCertificateOfCurrencyFragment, (RadioGroupItem) obj);
            case 8:
                return RequestCertificateOfCurrencyFragment.onThirdCallback(requestCertificateOfCurrencyFragment, (RadioGroupItem) obj);
            case 9:
                return RequestCertificateOfCurrencyFragment.onCertificateOfCurrency(requestCertificateOfCurrencyFragment, (UiCertificateOfCurrency) obj);
            default:
                return RequestCertificateOfCurrencyFragment.onCanObserveUiState(requestCertificateOfCurrencyFragment, (RequestCocCanObserveUiState) obj);
        }
    }
}
