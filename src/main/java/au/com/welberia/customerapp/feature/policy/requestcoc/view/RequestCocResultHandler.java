/*
 * Wraps three callbacks as Kotlin one-argument functions, each with two captured values. Kinds 0
 * and 1 pass an AppException to RequestCertificateOfCurrencyViewModel helpers, and any other kind
 * binds a RequestCocEmailInputState onto a RequestCocHost.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

import app.rewards.databinding.RequestCocHost;

public final class RequestCocResultHandler implements Function1 {
    public final int kind;

    public final Object target;

    /**
     * Its type depends on kind: an AppException for 0 and 1, a
     * RequestCertificateOfCurrencyFragment for other kinds.
     */
    public final Object argument;

    public RequestCocResultHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                // The captured AppException goes before the invoke argument, which is cast to
                // AppException as well.
                return RequestCertificateOfCurrencyViewModel$fetchScreenConfig$1.handleFetchScreenConfigError((RequestCertificateOfCurrencyViewModel) obj3, (AppException) obj2, (AppException) obj);
            case 1:
                return RequestCertificateOfCurrencyViewModel$onClickGenerateCoc$1.handleGenerateCocError((RequestCertificateOfCurrencyViewModel) obj3, (AppException) obj2, (AppException) obj);
            default:
                // Here target must be a RequestCocHost and argument a
                // RequestCertificateOfCurrencyFragment; swapping them throws ClassCastException.
                return RequestCertificateOfCurrencyFragment.bindEmailInputState((RequestCocHost) obj3, (RequestCertificateOfCurrencyFragment) obj2, (RequestCocEmailInputState) obj);
        }
    }
}
