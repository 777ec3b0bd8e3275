/*
 * Binds pieces of state onto one RequestCocHost through the Kotlin one-argument function type.
 * Kind selects one of seven RequestCertificateOfCurrencyFragment bind methods and the cast applied
 * to the incoming value.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view;

import kotlin.jvm.functions.Function1;

import app.rewards.databinding.RequestCocHost;

public final class RequestCocStateMapper implements Function1 {
    /**
     * 0 to 2 take delivery method, email selector and cover selector states and 3 a Boolean; 4, 5
     * and any other value take a String for bindFirstText, bindSecondText and bindThirdText.
     */
    public final int kind;
    public final RequestCocHost target;

    public RequestCocStateMapper(RequestCocHost requestCocHost, int i) {
        this.kind = i;
        this.target = requestCocHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        RequestCocHost requestCocHost = this.target;
        switch (i) {
            case 0:
                return RequestCertificateOfCurrencyFragment.bindDeliveryMethodState(requestCocHost, (RequestCocDeliveryMethodState) obj);
            case 1:
                return RequestCertificateOfCurrencyFragment.bindEmailSelectorState(requestCocHost, (RequestCocEmailSelectorState) obj);
            case 2:
                return RequestCertificateOfCurrencyFragment.bindCoverSelectorState(requestCocHost, (RequestCocCoverSelectorState) obj);
            case 3:
                return RequestCertificateOfCurrencyFragment.bindFlagValue(requestCocHost, (Boolean) obj);
            case 4:
                return RequestCertificateOfCurrencyFragment.bindFirstText(requestCocHost, (String) obj);
            case 5:
                return RequestCertificateOfCurrencyFragment.bindSecondText(requestCocHost, (String) obj);
            default:
                return RequestCertificateOfCurrencyFragment.bindThirdText(requestCocHost, (String) obj);
        }
    }
}
