package app.flags;

import com.launchdarkly.sdk.android.FeatureFlagChangeListener;

/**
 * Kind is only stored. FeatureFlagProvider passes 1 when subscribing and 0 when unsubscribing.
 */
public final class FlagUpdateCallback implements FeatureFlagChangeListener {
  public final int callbackKind;
  public final FeatureFlagProvider owner;

  public FlagUpdateCallback(FeatureFlagProvider featureFlagProvider, int kind) {
    this.callbackKind = kind;
    this.owner = featureFlagProvider;
  }

  /** A change of the subscribed flag is handed to the provider's listeners. */
  @Override
  public void onFeatureFlagChange(String flagKey) {
    owner.onUpdate(flagKey);
  }
}
