/*
 * Produces content from one RequestCertificateOfCurrencyFragment through the Kotlin no-argument
 * function type, with kind choosing which of five static content methods runs.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view;

import kotlin.jvm.functions.Function0;

public final class RequestCocSupplier implements Function0 {
    /**
     * 0 and 1 pick the two stateful layout contents, 2 the loading spinner content and 3
     * certificateFirstContent; any other value, such as 4 or -1, picks certificateSecondContent.
     */
    public final int kind;
    public final RequestCertificateOfCurrencyFragment target;

    public RequestCocSupplier(RequestCertificateOfCurrencyFragment requestCertificateOfCurrencyFragment, int i) {
        this.kind = i;
        this.target = requestCertificateOfCurrencyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        RequestCertificateOfCurrencyFragment requestCertificateOfCurrencyFragment = this.target;
        switch (i) {
            case 0:
                return RequestCertificateOfCurrencyFragment.statefulLayoutFirstContent(requestCertificateOfCurrencyFragment);
            case 1:
                return RequestCertificateOfCurrencyFragment.statefulLayoutSecondContent(requestCertificateOfCurrencyFragment);
            case 2:
                return RequestCertificateOfCurrencyFragment.loadingSpinnerContent(requestCertificateOfCurrencyFragment);
            case 3:
                return RequestCertificateOfCurrencyFragment.certificateFirstContent(requestCertificateOfCurrencyFragment);
            default:
                return RequestCertificateOfCurrencyFragment.certificateSecondContent(requestCertificateOfCurrencyFragment);
        }
    }
}
