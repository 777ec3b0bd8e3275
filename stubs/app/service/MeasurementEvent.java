// Stand-in for Play services' measurement SDK (not served here): a logged event as the tree's
// app.service.EventParcel turns it to and from a Bundle.
package app.service;

public final class MeasurementEvent {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public MeasurementEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
