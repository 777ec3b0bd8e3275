/*
 * Describes one contact option read from JSON, with snake_case property names serving directly as
 * the keys because nothing is annotated. Its five tracking fields override TrackableEntity as
 * mutable properties, so they can be reassigned after parsing. The type is a DataContactType, and
 * details and branch_finder_details are nullable extras typed for Messenger and branch finder
 * contacts.
 */
package au.com.welberia.customerapp.core.datamodels.contact

import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.BranchFinderDetails
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails

data class DataContact(
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?,
    override var tracking: Tracking?,
    val icon: String?,
    val name: String?,
    val contact: String?,
    val availability: String?,
    val type: DataContactType,
    val details: FacebookMessengerDetails?,
    val branch_finder_details: BranchFinderDetails?
): TrackableEntity
