package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only unknown carries b_2, with an empty string; the other constants have none.
 */
enum class DataContactType {
    branch_finder, phone_number, facebook_messenger, appointment, @b_2("")unknown
}
