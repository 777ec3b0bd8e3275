package au.com.welberia.customerapp.core.datamodels.rewards.riskaddress

/**
 * DTO for the risk addresses response.
 */
data class DataRiskAddresses(
    val riskAddresses: List<DataRiskAddress>? = null
)
