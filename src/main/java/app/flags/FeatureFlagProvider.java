/*
 * Watches one feature flag, chosen by subclasses through getFeatureFlag, and fans its changes out
 * to registered listeners. subscribeToUpdates registers a FlagUpdateCallback for the flag's key on
 * the shared LDClient. When the SDK reports a change, onUpdate rereads the value through
 * FeatureFlagReader.getValue and hands it to each listener. Listeners live in an immutable set
 * that is replaced on every add or remove, so a running loop in onUpdate sees the set as it was
 * when the loop began.
 */
package app.flags;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.actions.OutageMessageHandler;

import com.launchdarkly.sdk.android.LDClient;

import features.FeatureFlag;
import features.UpdatesListener;

import java.util.Set;

public abstract class FeatureFlagProvider extends FeatureFlagReader {
    public static final int $stable = 8;
    private final LaunchDarklyConfig client;
    /**
     * Replaced, never mutated: starts as the empty set, and each add or remove builds a new set.
     */
    private Set<? extends UpdatesListener> listeners;

    public FeatureFlagProvider(LaunchDarklyConfig client) {
        super(client);
        this.client = client;
        listeners = EmptySet.INSTANCE;
    }

    /**
     * Returns false and changes nothing for a listener already present, so duplicates are never
     * stored.
     */
    public boolean addUpdatesListener(UpdatesListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (listeners.contains(listener)) {
            return false;
        }
        listeners = SetsKt.plus(listeners, listener);
        return true;
    }

    public abstract FeatureFlag getFeatureFlag();

    public final boolean hasNoListeners() {
        return listeners.isEmpty();
    }

    /** Notifies all [UpdatesListener] listeners of any updates. */
    public void onUpdate(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object value = getValue(getFeatureFlag());
        // Listeners must be OutageMessageHandler instances; each receives the same value, read
        // once above.
        for (UpdatesListener listener : listeners) {
            ((OutageMessageHandler) listener).onOutageMessage(value);
        }
    }

    /**
     * Returns false and changes nothing for a listener that was not registered.
     */
    public boolean removeUpdatesListener(UpdatesListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (!listeners.contains(listener)) {
            return false;
        }
        listeners = SetsKt.minus(listeners, listener);
        return true;
    }

    public final void subscribeToUpdates() {
        LaunchDarklyConfig client = this.client;
        FeatureFlag featureFlag = getFeatureFlag();
        // The callback forwards each change reported for this flag's key to onUpdate.
        FlagUpdateCallback callback = new FlagUpdateCallback(this, 1);

        client.getClass();
        Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
        LDClient instance = LDClient.get();
        String key = featureFlag.getKey();
        // Registration is on the shared SDK instance from LDClient.get(), not on the stored config
        // object.
        instance.registerFeatureFlagListener(key, callback);
    }

    public final void unsubscribeFromUpdates() {
        LaunchDarklyConfig client = this.client;
        FeatureFlag featureFlag = getFeatureFlag();
        FlagUpdateCallback callback = new FlagUpdateCallback(this, 0);
        client.getClass();
        Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
        LDClient instance = LDClient.get();
        String key = featureFlag.getKey();
        instance.unregisterFeatureFlagListener(key, callback);
    }
}
