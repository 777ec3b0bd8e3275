package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as JsonName

data class ShopOrderResponse(@JsonName("status") val status: String)
