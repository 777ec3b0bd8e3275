/*
 * Describes one contact entry with display text, a ContactType, optional FacebookMessengerDetails
 * and BranchFinderDetails, and the tracking fields that TrackableEntity requires. Parcelize
 * generates its Parcelable code, so every property, including the nested details, must be
 * parcelable or of a supported type. The tracking properties are var, so they can be changed after
 * construction.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.contact

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?,
    override var tracking: Tracking?,
    val icon: String?,
    val name: String?,
    val contact: String?,
    val availability: String?,
    val type: ContactType,
    val details: FacebookMessengerDetails?,
    val branch_finder_details: BranchFinderDetails?,
) : TrackableEntity, Parcelable
