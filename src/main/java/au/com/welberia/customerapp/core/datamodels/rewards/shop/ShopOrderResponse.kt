/*
 * Gson holder for an order reply; it keeps the status as raw text.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

data class ShopOrderResponse(@SerializedName("status") val status: String)
