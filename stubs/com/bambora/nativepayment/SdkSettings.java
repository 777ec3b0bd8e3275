// Stand-in for the Bambora native payment SDK (a card tokenisation SDK; it is not rebuilt here): the
// SDK's settings, one instance held in memory for the process. It tokenises nothing and sends nothing.
package com.bambora.nativepayment;

import org.json.JSONObject;

import app.payments.CertificateCache;
import app.payments.CertificateStore;

public final class SdkSettings {

    public static final SdkSettings instance = new SdkSettings();

    public JSONObject registrationData;
    // the tokenisation form's registration data (BamboraConfig.settings.config)
    public JSONObject config;
    public String baseUrl;
    public String merchantAccount;
    public boolean debug;
    public SdkStorage storage;
    public final CertificateCache certificateService = CertificateCache.INSTANCE;
    public final CertificateStore creditCardService = new CertificateStore();

    private SdkSettings() {
    }
}
