package app.flags;

import collections.EmptyReadOnlySet;
import collections.SetOperations;

import kotlin.jvm.internal.Intrinsics;
import shared.LogWriter;

import app.navigation.actions.OutageMessageHandler;

import com.launchdarkly.sdk.android.C_2;
import com.launchdarkly.sdk.android.u_2;
import com.launchdarkly.sdk.android.x_2;

import features.FeatureFlag;
import features.UpdatesListener;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FeatureFlagProvider extends FeatureFlagReader {
    public static final int $stable = 8;
    private final LaunchDarklyConfig client;
    /**
     * Starts as the empty set and is reassigned on every add and remove.
     */
    private Set<? extends UpdatesListener> listeners;

    public FeatureFlagProvider(LaunchDarklyConfig client) {
        super(client);
        this.client = client;
        listeners = EmptyReadOnlySet.INSTANCE;
    }

    public boolean addUpdatesListener(UpdatesListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A duplicate add changes nothing and returns false.
        if (listeners.contains(listener)) {
            return false;
        }
        listeners = SetOperations.plus(listeners, listener);
        return true;
    }

    public abstract FeatureFlag getFeatureFlag();

    public final boolean hasNoListeners() {
        return listeners.isEmpty();
    }

    /** Notifies all [UpdatesListener] listeners of any updates. */
    public void onUpdate(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The key is only null-checked, and the same flag value is sent for every key. Every
        // listener must be an OutageMessageHandler, or the cast throws ClassCastException.
        Object value = getValue(getFeatureFlag());
        for (UpdatesListener listener : listeners) {
            ((OutageMessageHandler) listener).onOutageMessage(value);
        }
    }

    public boolean removeUpdatesListener(UpdatesListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removing a listener that is not present returns false and leaves the set as it is.
        if (!listeners.contains(listener)) {
            return false;
        }
        listeners = SetOperations.minus(listeners, listener);
        return true;
    }

    public final void subscribeToUpdates() {
        LaunchDarklyConfig client = this.client;
        FeatureFlag featureFlag = getFeatureFlag();
        // Each call builds a new callback object, so repeated subscribes register distinct
        // callbacks.
        FlagUpdateCallback callback = new FlagUpdateCallback(this, 1);

        client.getClass();
        Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
        C_2 instance = C_2.a();
        String key = featureFlag.getKey();
        u_2 registry = instance.L;
        registry.getClass();
        // The set is backed by a ConcurrentHashMap, so it can be added to while it is being
        // iterated.
        Set<x_2> newSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
        newSet.add(callback);
        // If a set already exists for the key, putIfAbsent returns it and drops the new one. The
        // callback is then added to the existing set.
        java.util.Set prevValues =
                (java.util.Set) registry.d.putIfAbsent((Object) key, (Object) newSet);
        LogWriter logger = registry.f;
        if (prevValues != null) {
            prevValues.add(callback);
            logger.logWithArgument(prevValues.size(), "Added listener. Total count: [{}]");
        } else {
            logger.log("Added listener. Total count: 1");
        }
    }

    public final void unsubscribeFromUpdates() {
        LaunchDarklyConfig client = this.client;
        FeatureFlag featureFlag = getFeatureFlag();
        FlagUpdateCallback callback = new FlagUpdateCallback(this, 0);
        client.getClass();
        Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
        C_2 instance = C_2.a();
        String key = featureFlag.getKey();

        u_2 registry = instance.L;
        java.util.Set registeredListeners = (java.util.Set) registry.d.get(key);
        // A key with no set is skipped without error. The log line is written only when something
        // was actually removed.
        if (registeredListeners != null && registeredListeners.remove(callback)) {
            registry.f.logWithArgument(key, "Removing listener for key: [{}]");
        }
    }
}
