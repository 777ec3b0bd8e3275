/*
 * Holds a bank account's name, BSB and number, with Gson mapping each field to its snake_case JSON
 * key.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class DataBankAccountInfo(
    @SerializedName("account_name") val accountName: String,
    @SerializedName("account_bsb") val accountBsb: String,
    @SerializedName("account_number") val accountNumber: String
)
