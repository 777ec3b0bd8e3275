/*
 * Holds three optional contacts, overseas phone, local phone and Facebook Messenger, whose
 * snake_case JSON keys SerializedName maps onto camelCase properties.
 */
package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName

data class DataContacts(
    @SerializedName(value = "overseas_phone_number")
    val overseasPhoneNumber: DataContact?,
    @SerializedName(value = "local_phone_number")
    val localPhoneNumber: DataContact?,
    @SerializedName(value = "facebook_messenger")
    val facebookMessenger: DataContact?
)
