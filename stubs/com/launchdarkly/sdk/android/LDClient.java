// Stand-in for LaunchDarkly's Android client (no registry serves it; there is no LaunchDarkly
// service here). A plain client whose flag values a run or a test sets with setFlagValue; a flag
// that none has set gives the caller's default. Setting a value tells the listeners of that flag.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;

import java.io.Closeable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LDClient implements Closeable {
    private static final Map<String, LDValue> flagValues = new ConcurrentHashMap<>();
    private static volatile LDClient instance;

    private final Map<String, Set<FeatureFlagChangeListener>> listeners = new ConcurrentHashMap<>();

    /** Starts the shared client; with no service to wait for, startWaitSeconds is not needed. */
    public static synchronized LDClient init(Application application, LDConfig config, LDContext context,
            int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient();
        }
        return instance;
    }

    public static LDClient get() {
        LDClient client = instance;
        if (client == null) {
            throw new IllegalStateException("LDClient.get() was called before init()");
        }
        return client;
    }

    /** Stand-in only, for a run or a test: sets a flag's value (null clears it) and tells its listeners. */
    public static void setFlagValue(String flagKey, LDValue value) {
        if (value == null) {
            flagValues.remove(flagKey);
        } else {
            flagValues.put(flagKey, value);
        }
        LDClient client = instance;
        if (client != null) {
            for (FeatureFlagChangeListener listener
                    : client.listeners.getOrDefault(flagKey, Collections.emptySet())) {
                listener.onFeatureFlagChange(flagKey);
            }
        }
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        LDValue value = flagValues.get(flagKey);
        return value != null && value.getType() == LDValueType.BOOLEAN ? value.booleanValue() : defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        LDValue value = flagValues.get(flagKey);
        return value != null && value.getType() == LDValueType.STRING ? value.stringValue() : defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        LDValue value = flagValues.get(flagKey);
        return value != null ? value : LDValue.normalize(defaultValue);
    }

    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        listeners.computeIfAbsent(flagKey, key -> ConcurrentHashMap.newKeySet()).add(listener);
    }

    public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        Set<FeatureFlagChangeListener> flagListeners = listeners.get(flagKey);
        if (flagListeners != null) {
            flagListeners.remove(listener);
        }
    }

    @Override
    public void close() {
        synchronized (LDClient.class) {
            if (instance == this) {
                instance = null;
            }
        }
        listeners.clear();
    }
}
