/*
 * Kotlin Function0 bound to an AuthenticatedWebViewActivity. Kind 0 calls onCloseRequested, kind 1
 * calls onRefreshRequested and any other kind calls onBackRequested. Each handler gets the
 * captured activity.
 */
package au.com.welberia.customerapp.feature.authwebview.view;

import kotlin.jvm.functions.Function0;

public final class AuthenticatedWebViewSupplier implements Function0 {
    public final int kind;
    public final AuthenticatedWebViewActivity activity;

    public AuthenticatedWebViewSupplier(AuthenticatedWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AuthenticatedWebViewActivity.onCloseRequested(this.activity);
            case 1:
                return AuthenticatedWebViewActivity.onRefreshRequested(this.activity);
            default:
                return AuthenticatedWebViewActivity.onBackRequested(this.activity);
        }
    }
}
