/*
 * Hands a List result to one of two TokenWebViewActivity handlers on the stored activity. The mode
 * decides which handler is called.
 */
package au.com.welberia.customerapp.ui.webview;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TokenWebViewListFunction
        implements Function1 {

    public final int mode;

    public final TokenWebViewActivity activity;

    public TokenWebViewListFunction(final TokenWebViewActivity activity,
                                    final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        // Mode 0 goes to onStoragePermissionResult. Every other value goes to
        // onJsCallbacksAllowed, and in both cases the argument must be a List.
        switch (this.mode) {
            default:
                return TokenWebViewActivity.onJsCallbacksAllowed(this.activity, (List) o);
            case 0:
                return TokenWebViewActivity.onStoragePermissionResult(this.activity, (List) o);
        }
    }
}
