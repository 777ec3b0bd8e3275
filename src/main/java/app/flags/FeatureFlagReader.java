/*
 * Reads the current value of a FeatureFlag from the shared LaunchDarkly client, choosing the SDK
 * call by the type of the flag's default value. getValue dispatches: a String default uses
 * stringVariation, and a Boolean default uses boolVariation. Anything else goes through the flag's
 * mapper as a JSON value. Each reader passes the default to the SDK, which returns it when the
 * flag cannot be evaluated. The string and data readers also fall back to the default on a null
 * result.
 */
package app.flags;

import kotlin.jvm.internal.Intrinsics;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;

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
    // client.getClass() only throws on a null client. The lookup itself goes through
    // LDClient.get(), not through client.
    client.getClass();
    LDClient sdkClient = LDClient.get();
    Intrinsics.checkNotNullExpressionValue(sdkClient, "get(...)");
    // The default is cast to Boolean, so this requires a Boolean default; getValue only routes
    // such flags here.
    return sdkClient.boolVariation(feature.getKey(), ((Boolean) feature.getDefaultValue()));
  }

  public final String getStringValue(FeatureFlag feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    client.getClass();
    LDClient sdkClient = LDClient.get();
    Intrinsics.checkNotNullExpressionValue(sdkClient, "get(...)");
    String string = sdkClient.stringVariation(feature.getKey(), ((String) feature.getDefaultValue()));
    String string2;
    // A null SDK result is replaced by the default, so this returns null only when the default
    // itself is null.
    if (string != null) {
      string2 = string;
    } else {
      string2 = (String) feature.getDefaultValue();
    }
    return string2;
  }

  public final <T> T getTypeDataValue(FeatureFlag feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    // jsonValueVariation takes and returns LDValue, so the mapper converts the default to LDValue
    // here and converts the result back below.
    LDValue defaultDataValue = (LDValue) feature.getMapper().toDataValue(feature.getDefaultValue());
    client.getClass();
    LDClient sdkClient = LDClient.get();
    Intrinsics.checkNotNullExpressionValue(sdkClient, "get(...)");
    LDValue dataValue = sdkClient.jsonValueVariation(feature.getKey(), defaultDataValue);

    Object domainValue = feature.getMapper().toDomainValue(dataValue);
    // When the mapper yields null for the SDK value, the flag's default is returned instead.
    if (domainValue != null) {
      return (T) domainValue;
    } else {
      return (T) feature.getDefaultValue();
    }
  }

  public final <T> T getValue(FeatureFlag feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    Object defaultValue = feature.getDefaultValue();
    Object obj;
    // Example: a default of "off" routes to getStringValue, true to getBooleanValue, and a list or
    // object default to getTypeDataValue. A null default fails both instanceof checks and also
    // goes to getTypeDataValue.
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
