// Stand-in for LaunchDarkly's Android client (no registry serves it): told when a flag's value changes.
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
