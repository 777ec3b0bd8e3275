// Stand-in for the Adobe Mobile SDK's MobileCore (no registry serves the SDK). A plain stand-in
// that lets the app's analytics code run: it keeps the app id and log level, logs through
// android.util.Log, and sends no tracking anywhere.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public final class MobileCore {
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    /** Starts the core; the registered extensions need no start-up here, so the callback runs at once. */
    public static void start(AdobeCallback<Object> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void lifecyclePause() {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
        log(LoggingMode.DEBUG, "MobileCore", "trackState " + state);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        log(LoggingMode.DEBUG, "MobileCore", "trackAction " + action);
    }

    /** Logs when the message's mode is within the level set by setLogLevel. */
    public static void log(LoggingMode mode, String tag, String message) {
        if (mode.ordinal() > logLevel.ordinal()) {
            return;
        }
        Log.println(mode == LoggingMode.ERROR ? Log.ERROR : Log.DEBUG, tag, message);
    }
}
