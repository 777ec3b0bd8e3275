/*
 * Holds one customer's identity, contact, preference, tracking and alert details as an immutable
 * value. Only customerId is a required non-null field. The name, firstName and lastName fields
 * must be supplied but may be null, and removeSensitiveData rebuilds a reduced copy from those
 * plus initials.
 */
package au.com.welberia.customerapp.core.domainmodels.customer

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.authority.Authority
import au.com.welberia.customerapp.core.datamodels.customer.PhoneNumbers
import au.com.welberia.customerapp.core.datamodels.customer.UserPreferences
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingData
import java.util.Date

/**
 * Every other field defaults to null, except the two nullable Boolean flags. Those default to
 * false and are null only when a caller passes null explicitly, and data class equality compares
 * all fields.
 */
data class Customer constructor(
        val name: String?,
        val initials: String? = null,
        val firstName: String?,
        val lastName: String?,
        val customerId: String,
        val shortName: String? = null,
        val dateOfBirth: Date? = null,
        val sscUserNumber: String? = null,
        val pushNotificationId: String? = null,
        val kanaId: String? = null,
        val phoneNumbers: PhoneNumbers? = null,
        val email: String? = null,
        val relationshipCommencementDate: Date? = null,
        val userPreferences: UserPreferences? = null,
        val isStaffMember: Boolean? = false,
        val huonId: String? = null,
        val authority: Authority? = null,
        val trackingData: List<TrackingData>? = null,
        val contactUpdateAlert: Alert? = null,
        val documentDeliveryMethodAlert: Alert? = null,
        val shouldShowClaimsSectionUnifiedView : Boolean? = false
)
{
    /* Keeps only the name fields and customer id; all other details fall back to their defaults */
    fun removeSensitiveData() = Customer(name, initials, firstName, lastName, customerId)
}
