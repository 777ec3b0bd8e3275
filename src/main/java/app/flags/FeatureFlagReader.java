package app.flags;

import kotlin.jvm.internal.Intrinsics;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.C_2;

import features.FeatureFlag;

/** Reads [FeatureFlag] values from the [Client]. */
public abstract class FeatureFlagReader {
  public static final int $stable = 8;

  private final LaunchDarklyConfig client;

  public FeatureFlagReader(LaunchDarklyConfig client) {
    Intrinsics.checkNotNullParameter(client, "client");
    this.client = client;
  }

  public final boolean getBooleanValue(FeatureFlag feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    // client.getClass() only throws on a null client. The lookup itself goes through C_2.a(), not
    // through client.
    client.getClass();
    C_2 sdkClient = C_2.a();
    Intrinsics.checkNotNullExpressionValue(sdkClient, "get(...)");
    // The default must be a Boolean, or the cast throws ClassCastException.
    return ((LDValue)
            sdkClient.i(
                    feature.getKey(), LDValue.k(((Boolean) feature.getDefaultValue())), true)
                .c())
        .a();
  }

  public final String getStringValue(FeatureFlag feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    client.getClass();
    C_2 sdkClient = C_2.a();
    Intrinsics.checkNotNullExpressionValue(sdkClient, "get(...)");
    String string =
        ((LDValue)
                sdkClient.i(
                        feature.getKey(),
                        LDValue.j(((String) feature.getDefaultValue())),
                        true)
                    .c())
            .m();
    String string2;
    // A null string result falls back to the flag's own default.
    if (string != null) {
      string2 = string;
    } else {
      string2 = (String) feature.getDefaultValue();
    }
    return string2;
  }

  public final <T> T getTypeDataValue(FeatureFlag feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    // The default is converted through the mapper first, so the lookup gets a fallback of the same
    // kind it returns.
    LDValue defaultDataValue = (LDValue) feature.getMapper().toDataValue(feature.getDefaultValue());
    client.getClass();
    C_2 sdkClient = C_2.a();
    Intrinsics.checkNotNullExpressionValue(sdkClient, "get(...)");
    LDValue dataValue =
            (LDValue) sdkClient.i(feature.getKey(), LDValue.i(defaultDataValue), false).c();

    Object domainValue = feature.getMapper().toDomainValue(dataValue);
    // A mapper result of null falls back to the unconverted default.
    if (domainValue != null) {
      return (T) domainValue;
    } else {
      return (T) feature.getDefaultValue();
    }
  }

  /**
   * Dispatch follows the runtime type of the default. String and Boolean defaults use the typed
   * readers, and anything else, including a null default, goes through the mapper.
   */
  public final <T> T getValue(FeatureFlag feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    Object defaultValue = feature.getDefaultValue();
    Object obj;
    if (defaultValue instanceof String) {
      obj = (T) getStringValue(feature);
    } else {
      if (defaultValue instanceof Boolean) {
        obj = (T) Boolean.valueOf(getBooleanValue(feature));
      } else {
        obj = (T) getTypeDataValue(feature);
      }
    }
    return (T) obj;
  }
}
