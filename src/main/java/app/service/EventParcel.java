/*
 * Holds an event's name, origin, parameter bundle and timestamp, and converts to and from
 * MeasurementEvent. The fields are typed Object, but the code stores and casts back a String name
 * and origin and a Bundle of params.
 */
package app.service;

import android.os.Bundle;

public final class EventParcel {
    public final Object name;
    public final Object origin;
    public final Object params;
    public final long timestamp;

    /**
     * The argument order (timestamp, params, name, origin) differs from the field order, and
     * fromRawEvent passes values in this order.
     */
    public EventParcel(long timestamp, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventParcel fromRawEvent(MeasurementEvent measurementEvent) {
        String name = measurementEvent.name;
        EventParams eventParams = measurementEvent.params;
        Bundle bundle = eventParams.toBundle();
        return new EventParcel(measurementEvent.timestamp, bundle, name, measurementEvent.origin);
    }

    public final MeasurementEvent toRawEvent() {
        Bundle bundle = (Bundle) this.params;
        // The copy lets the rebuilt event add or remove keys without touching this parcel's
        // Bundle.
        Bundle copy = new Bundle(bundle);
        return new MeasurementEvent((String) this.name, new EventParams(copy), (String) this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String origin = (String) this.origin;
        String name = (String) this.name;
        // String.valueOf yields "null" when params is null instead of throwing.
        String paramsText = String.valueOf((Bundle) this.params);
        StringBuilder builder = new StringBuilder("origin=").append(origin).append(",name=").append(name).append(",params=");
        builder.append(paramsText);
        return builder.toString();
    }
}
