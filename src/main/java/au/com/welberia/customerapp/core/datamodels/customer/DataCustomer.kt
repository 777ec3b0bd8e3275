/*
 * Holds one customer's profile as it arrives in JSON, with each property read from the snake_case
 * key named in its SerializedName annotation. The Parcelize annotation generates the Parcelable
 * code, so an instance can be written into an Android Parcel and passed between components. Nested
 * values such as phone numbers, preferences, authority, tracking entries and alerts are kept as
 * their own types.
 */
package au.com.welberia.customerapp.core.datamodels.customer

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.authority.Authority
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * customerId is the only non-nullable property, and name, firstName, lastName and customerId are
 * the only ones without defaults. Every property is a val, so a changed profile needs a new
 * instance, for example through copy. The two Boolean flags are nullable and default to false.
 */
@Parcelize
data class DataCustomer(
        @SerializedName(value = "name") val name: String?,
        @SerializedName(value = "initials") val initials: String? = null,
        @SerializedName(value = "first_name") val firstName: String?,
        @SerializedName(value = "last_name") val lastName: String?,
        @SerializedName(value = "customer_id") val customerId: String,
        @SerializedName(value = "short_name") val shortName: String? = null,
        @SerializedName(value = "date_of_birth") val dateOfBirth: Date? = null,
        @SerializedName(value = "ssc_user_number") val sscUserNumber: String? = null,
        @SerializedName(value = "push_notification_id") val pushNotificationId: String? = null,
        @SerializedName(value = "kana_id") val kanaId: String? = null,
        @SerializedName(value = "phone_numbers") val phoneNumbers: PhoneNumbers? = null,
        @SerializedName(value = "email") val email: String? = null,
        @SerializedName(value = "relationship_commencement_date") val relationshipCommencementDate: Date? = null,
        @SerializedName(value = "preferences") val userPreferences: UserPreferences? = null,
        @SerializedName(value = "staff_member") val isStaffMember: Boolean? = false,
        @SerializedName(value = "huon_id") val huonId: String? = null,
        @SerializedName(value = "authority") val authority: Authority? = null,
        @SerializedName(value = "tracking_data") val trackingData: List<TrackingData>? = null,
        @SerializedName(value = "contact_update_alert") val contactUpdateAlert: Alert? = null,
        @SerializedName(value = "document_delivery_method_update_alert") val documentDeliveryMethodAlert: Alert? = null,
        @SerializedName(value = "should_show_claims_section_in_unified_view") val shouldShowClaimsSectionUnifiedView: Boolean? = false
) : Parcelable
