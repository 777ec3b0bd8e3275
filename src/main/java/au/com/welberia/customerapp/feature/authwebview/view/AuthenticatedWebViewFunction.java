/*
 * Kotlin Function1 that forwards its argument, with the captured activity, to
 * AuthenticatedWebViewActivity and returns the handler's result. Kind 0 passes a retrieved
 * WebViewCookie, and any other kind passes an Exception to onHookObserverError.
 */
package au.com.welberia.customerapp.feature.authwebview.view;

import au.com.welberia.customerapp.core.domainmodels.authwebview.WebViewCookie;

import kotlin.jvm.functions.Function1;

public final class AuthenticatedWebViewFunction implements Function1 {
    public final int kind;
    public final AuthenticatedWebViewActivity activity;

    public AuthenticatedWebViewFunction(AuthenticatedWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return AuthenticatedWebViewActivity.onCookieRetrieved(this.activity, (WebViewCookie) arg);
            default:
                return AuthenticatedWebViewActivity.onHookObserverError(this.activity, (Exception) arg);
        }
    }
}
