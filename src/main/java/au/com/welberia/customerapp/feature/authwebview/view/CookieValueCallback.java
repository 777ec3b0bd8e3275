/*
 * WebView ValueCallback that receives a Boolean result and forwards it, with three captured
 * values, to one of two static handlers. Kind 0 reports to the activity the result of setting a
 * WebViewCookie through a CookieManager. Any other kind reports the result to SSCHelper, along
 * with a captured list and string.
 */
package au.com.welberia.customerapp.feature.authwebview.view;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import au.com.welberia.customerapp.core.domainmodels.authwebview.WebViewCookie;
import au.com.welberia.customerapp.service.websession.SSCHelper;

import java.util.ArrayList;

public final class CookieValueCallback implements ValueCallback {
    // Selects how the captured values are interpreted.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CookieValueCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                // For this kind the constructor must have received the activity, the CookieManager
                // and the cookie in that order, or these casts throw.
                AuthenticatedWebViewActivity.onCookieSet((AuthenticatedWebViewActivity) this.first, (CookieManager) this.second, (WebViewCookie) this.third, (Boolean) value);
                return;
            default:
                SSCHelper.onSSCCookieResult((ArrayList) this.first, (SSCHelper) this.second, (String) this.third, (Boolean) value);
                return;
        }
    }
}
