package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Bank account details in the shape the backend expects, keyed by snake_case field names.
 */
data class DataBankAccountInfo(
    @b_2("account_name") val accountName: String,
    @b_2("account_bsb") val accountBsb: String,
    @b_2("account_number") val accountNumber: String
)
