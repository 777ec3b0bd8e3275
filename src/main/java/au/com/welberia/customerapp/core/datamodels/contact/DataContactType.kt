package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName

/**
 * Only unknown carries SerializedName, with an empty string; the other constants have none.
 */
enum class DataContactType {
    branch_finder, phone_number, facebook_messenger, appointment, @SerializedName("")unknown
}
