/*
 * Gson-parsed finance provider entry: a party id plus a lender header, both nullable and null by
 * default.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model

import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

data class DataFinancialProvider(
    @SerializedName("party_id")
    val partyId: String? = null,
    @SerializedName("lender_field")
    val lender: DataAmendmentsHeader? = null
)
