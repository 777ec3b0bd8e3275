// Stand-in for Play services' measurement SDK (play-services-measurement-api/-base, which no registry here
// serves): the measurement calls that the tree's app.measurement.MeasurementDelegate hands on unchanged.
package app.service;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    String appId();

    long assignEventId();

    void clearConditionalUserProperty(String origin, String name, Bundle params);

    String currentScreenName();

    String currentScreenOrigin();

    List getConditionalUserProperties(String origin, String name);

    int getMaxUserProperties(String origin);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void logEvent(String origin, String name, Bundle params);

    void setDefaultEventParameters(Bundle bundle);

    void beginExposure(String name);

    void endExposure(String name);

    String appInstanceId();
}
