/*
 * Mutable tracking fields shared by entities that carry contact and view tracking.
 */
package au.com.welberia.customerapp.core.datamodels.tracking

interface GenericEntity {

    var tracking_view: String?
    var contact_outcome: String?
    var contact_action: String?
    var tracking_event: String?
}
