// Stand-in for LaunchDarkly's Android client store: here it only keeps the generated key of each
// context kind, made once and reused for that kind's anonymous contexts.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.ContextKind;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PersistentDataStoreWrapper {
    private final Map<ContextKind, String> generatedContextKeys = new ConcurrentHashMap<>();

    public String getOrGenerateContextKey(ContextKind kind) {
        return generatedContextKeys.computeIfAbsent(kind, k -> UUID.randomUUID().toString());
    }
}
