package au.com.welberia.customerapp.core.datamodels.rewards.shop

import serialization.JsonName

data class ShopOrderResponse(@JsonName("status") val status: String)
