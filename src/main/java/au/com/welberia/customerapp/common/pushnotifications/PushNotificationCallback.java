/*
 * Bridges the Adobe SDK callback to PushNotificationManager, tagging each result with the key
 * captured at construction.
 */
package au.com.welberia.customerapp.common.pushnotifications;

import com.adobe.marketing.mobile.AdobeCallback;

/**
 * Forwards an Adobe callback result to the push notification manager.
 */
public final class PushNotificationCallback implements AdobeCallback {

    public final PushNotificationManager manager;
    public final String              key;

    public PushNotificationCallback(final PushNotificationManager manager, final String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void call(final Object value) {
        // A non-Boolean value throws ClassCastException here. A null value passes through as null.
        final var result = (Boolean)value;
        PushNotificationManager.onAdobeCallbackResult(manager, key, result);
    }
}
