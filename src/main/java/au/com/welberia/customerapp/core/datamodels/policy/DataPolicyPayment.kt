package au.com.welberia.customerapp.core.datamodels.policy

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each payment group reuses DataPolicy for its entries; date may be absent.
 */
class DataPolicyPayment(
    @b_2("label")
    val label: String,
    @b_2("date")
    val date: String?,
    @b_2("payments")
    val payments: List<DataPolicy>
)
