// Stand-in for Play services' measurement SDK (not served here): the app's connection to the measurement
// service that the tree's app.service InactivityTask and ConsentSendTask work on. Connected while a
// service client is bound; disconnect unbinds it. Consent parameters are an empty Bundle.
package app.service;

import android.os.Bundle;
import android.util.Log;

public class AppMeasurementContext {
    public MeasurementServiceClient serviceClient;
    public boolean consentSent;
    private final Logger logger = new Logger();

    public Logger logger() {
        return logger;
    }

    public Bundle consentParams(boolean includeAll) {
        return new Bundle();
    }

    public void markConsentSent() {
        consentSent = true;
    }

    public void ensureInitialized() {
    }

    public boolean isConnected() {
        return serviceClient != null;
    }

    public void disconnect() {
        serviceClient = null;
    }

    /** The SDK's log, one channel per level. */
    public static final class Logger {
        public final Channel error = new Channel(Log.ERROR);
        public final Channel warning = new Channel(Log.WARN);
        public final Channel info = new Channel(Log.INFO);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(Object arg, String message) {
            log(message + ": " + arg);
        }
    }
}
