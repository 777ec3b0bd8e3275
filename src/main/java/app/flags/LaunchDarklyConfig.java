/*
 * Holds what is needed to start the LaunchDarkly SDK: the mobile key, the application, fixed app
 * identity strings and a retry count.
 */
package app.flags;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;

public final class LaunchDarklyConfig {
    public final String apiKey;
    public final Application application;
    public final String appId;
    public final String version;
    public final String packageName;
    public final int maxRetries;

    public LaunchDarklyConfig(
            String launchDarklyApiKey,
            Application application,
            int maxRetries
    ) {
        Intrinsics.checkNotNullParameter(launchDarklyApiKey, "launchDarklyApiKey");
        this.apiKey = launchDarklyApiKey;
        this.application = application;
        // The context key, version and package name are set here rather than read from the
        // application; initLD sends them as the evaluation context.
        this.appId = "sampleapp";
        this.version = "9.6.0";
        this.packageName = "com.example.sampleapp";
        this.maxRetries = maxRetries;
    }

    /** Starts the shared LaunchDarkly client for this app and version, waiting up to 5 seconds. */
    public final void initLD() {
        LDConfig config = new LDConfig.Builder().mobileKey(apiKey).build();
        // Flags are evaluated for a context keyed by appId, with version and packageName attached
        // as attributes that targeting rules can match on.
        LDContext context = LDContext.builder(appId).set("version", version).set("packageName", packageName).build();
        LDClient.init(application, config, context, 5);
    }
}
