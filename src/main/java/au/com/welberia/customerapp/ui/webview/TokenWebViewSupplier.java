/*
 * Reads one of two values from TokenWebViewActivity each time it is invoked. Callers can therefore
 * put off the lookup until they first need it.
 */
package au.com.welberia.customerapp.ui.webview;

import kotlin.jvm.functions.Function0;

public final class TokenWebViewSupplier
        implements Function0 {

    public final int mode;

    public final TokenWebViewActivity activity;

    public TokenWebViewSupplier(final TokenWebViewActivity activity,
                                final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns the JS enabled domains value. Any other mode returns the JS interfaces
        // value.
        switch (this.mode) {
            default:
                return TokenWebViewActivity.getJsInterfacesValue(this.activity);
            case 0:
                return TokenWebViewActivity.getJsEnabledDomainsValue(this.activity);
        }
    }
}
