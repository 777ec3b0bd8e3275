/*
 * Adds an optional structured Tracking object to the GenericEntity fields.
 */
package au.com.welberia.customerapp.core.datamodels.tracking

interface TrackableEntity : GenericEntity {

    var tracking: Tracking?
}
