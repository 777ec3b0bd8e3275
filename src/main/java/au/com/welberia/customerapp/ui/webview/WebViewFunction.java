/*
 * Provides Function1 callbacks for the web view screens. Mode 0 passes a String to
 * CustomTabsClientHelper and mode 1 passes a List to SSCWebViewActivity. Any other mode ignores
 * its argument and returns EmptyResult.VALUE.
 */
package au.com.welberia.customerapp.ui.webview;

import result.EmptyResult;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class WebViewFunction
        implements Function1 {

    public final int mode;

    /**
     * Cast to a mode-specific type in modes 0 and 1. The default branch never reads it, so it may
     * be null there.
     */
    public final Object target;

    public WebViewFunction(final int mode,
                           final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default:
                // The IOException is ignored.
                return EmptyResult.VALUE;
            case 0:
                return CustomTabsClientHelper.handleStringResult(
                    (CustomTabsClientHelper) this.target, (String) o);
            case 1:
                return SSCWebViewActivity.onDownloadStartDenied(
                    (SSCWebViewActivity) this.target, (List) o);
        }
    }
}
