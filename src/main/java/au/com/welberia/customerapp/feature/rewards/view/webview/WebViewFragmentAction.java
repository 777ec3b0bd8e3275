/*
 * Wraps one of two no-argument WebViewFragment handlers as a Kotlin Function0, chosen by the type
 * given at construction, and returns that handler's result.
 */
package au.com.welberia.customerapp.feature.rewards.view.webview;

import kotlin.jvm.functions.Function0;

public final class WebViewFragmentAction implements Function0 {

    // Selects which fragment handler is invoked.
    public final int type;

    public final WebViewFragment fragment;

    public WebViewFragmentAction(WebViewFragment webViewFragment, int i10) {
        this.type = i10;
        this.fragment = webViewFragment;
    }

    @Override
    public final Object invoke() {
        int i10 = this.type;
        WebViewFragment webViewFragment = this.fragment;
        // Only 0 selects _get_createDownloadSpinner_$lambda$10; every other value falls to
        // _get_createDownloadListener__$lambda$6.
        switch (i10) {
            case 0:
                return WebViewFragment._get_createDownloadSpinner_$lambda$10(webViewFragment);
            default:
                return WebViewFragment._get_createDownloadListener__$lambda$6(webViewFragment);
        }
    }
}
