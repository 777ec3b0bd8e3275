/*
 * Adapts a MeasurementApi to the MeasurementDelegateBase type by wrapping one instance and passing
 * every call straight through to it, with arguments and return values unchanged. The wrapper adds
 * no state or checks of its own, so behaviour on null or invalid arguments is whatever the wrapped
 * instance does.
 */
package app.measurement;

import android.os.Bundle;

import app.service.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate extends MeasurementDelegateBase {
    /**
     * The wrapped instance that receives all forwarded calls; it is fixed at construction and
     * never replaced.
     */
    public final MeasurementApi delegate;

    /**
     * No null check is made here, so a null delegate only fails, with a NullPointerException, on
     * the first forwarded call.
     */
    public MeasurementDelegate(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String appId() {
        return this.delegate.appId();
    }

    @Override
    public final long assignEventId() {
        return this.delegate.assignEventId();
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle params) {
        this.delegate.clearConditionalUserProperty(origin, name, params);
    }

    @Override
    public final String currentScreenName() {
        return this.delegate.currentScreenName();
    }

    @Override
    public final String currentScreenOrigin() {
        return this.delegate.currentScreenOrigin();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.getMaxUserProperties(origin);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        this.delegate.logEvent(origin, name, params);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void beginExposure(String name) {
        this.delegate.beginExposure(name);
    }

    @Override
    public final void endExposure(String name) {
        this.delegate.endExposure(name);
    }

    @Override
    public final String appInstanceId() {
        return this.delegate.appInstanceId();
    }
}
