/*
 * Passes each configuration value delivered to this Adobe callback on to AdobeConfiguration,
 * together with the setting key fixed at construction.
 */
package au.com.welberia.customerapp.service.analytics;

import com.adobe.marketing.mobile.AdobeCallback;

public final class ConfigurationCallback implements AdobeCallback {
    public final String settingKey;

    public ConfigurationCallback(String key) {
        this.settingKey = key;
    }

    @Override
    public final void call(Object o) {
        AdobeConfiguration.Companion.configureAdobeAppId(o, settingKey);
    }
}
