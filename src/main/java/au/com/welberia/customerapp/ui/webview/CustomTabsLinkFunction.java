/*
 * Finishes opening a link once a string result arrives. It calls openLinkCallback on either
 * LinkHandler or CustomTabsClientHelper, passing the stored link, handler, label and extras
 * followed by that string. Both modes use the same captured values; only the cast of the target
 * and the class receiving the call differ. Mode 0 needs a CustomTabsClientHelper target and any
 * other mode a LinkHandler target, so a mismatched target throws ClassCastException when invoked.
 */
package au.com.welberia.customerapp.ui.webview;

import android.os.Bundle;

import au.com.welberia.customerapp.core.datamodels.links.Link;
import au.com.welberia.customerapp.util.LinkHandler;

import kotlin.jvm.functions.Function1;

public final class CustomTabsLinkFunction
        implements Function1 {

    public final int mode;

    /**
     * Typed Object because its class depends on mode, and it is cast only when invoke runs.
     */
    public final Object target;

    public final Link link;

    public final CustomTabsHandler customTabsHandler;

    public final String label;

    /**
     * Passed through untouched to the callback, so null is passed on as is.
     */
    public final Bundle extras;

    public CustomTabsLinkFunction(final Object target,
                                  final Link link,
                                  final CustomTabsHandler customTabsHandler,
                                  final String label,
                                  final Bundle extras,
                                  final int mode) {
        this.mode = mode;
        this.target = target;
        this.link = link;
        this.customTabsHandler = customTabsHandler;
        this.label = label;
        this.extras = extras;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default:
                final LinkHandler linkHandler = (LinkHandler) this.target;
                // The argument must be a String or null. It is passed last, after the captured
                // values, in the order both callbacks expect.
                final String s = (String) o;
                final Link link = this.link;
                final CustomTabsHandler customTabsHandler = this.customTabsHandler;
                final String label = this.label;
                final Bundle extras = this.extras;
                return LinkHandler.openLinkCallback(linkHandler, link, customTabsHandler, label, extras, s);
            case 0:
                final CustomTabsClientHelper customTabsClientHelper = (CustomTabsClientHelper) this.target;
                final String s2 = (String) o;
                final Link link2 = this.link;
                final CustomTabsHandler customTabsHandler2 = this.customTabsHandler;
                final String label2 = this.label;
                final Bundle extras2 = this.extras;
                return CustomTabsClientHelper.openLinkCallback(customTabsClientHelper, link2, customTabsHandler2, label2, extras2, s2);
        }
    }
}
