package app.flags;

import com.launchdarkly.sdk.android.x_2;

/**
 * Kind is only stored. FeatureFlagProvider passes 1 when subscribing and 0 when unsubscribing.
 */
public final class FlagUpdateCallback implements x_2 {
  public final int callbackKind;
  public final FeatureFlagProvider owner;

  public FlagUpdateCallback(FeatureFlagProvider featureFlagProvider, int kind) {
    this.callbackKind = kind;
    this.owner = featureFlagProvider;
  }
}
