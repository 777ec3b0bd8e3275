/*
 * Abstract base that binds the measurement delegate to the MeasurementApi interface without adding
 * members.
 */
package app.measurement;

import app.service.MeasurementApi;

public abstract class MeasurementDelegateBase implements MeasurementApi {
}
