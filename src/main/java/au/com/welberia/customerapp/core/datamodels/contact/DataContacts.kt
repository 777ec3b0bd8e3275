package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each of the three contacts is nullable on its own, so any combination may be absent.
 */
data class DataContacts(
    @b_2(value = "overseas_phone_number")
    val overseasPhoneNumber: DataContact?,
    @b_2(value = "local_phone_number")
    val localPhoneNumber: DataContact?,
    @b_2(value = "facebook_messenger")
    val facebookMessenger: DataContact?
)
