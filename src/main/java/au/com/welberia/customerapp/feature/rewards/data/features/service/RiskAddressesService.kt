/*
 * Retrofit interface with one suspending GET that loads the member's risk addresses into
 * DataRiskAddresses; a failed response surfaces as a thrown exception.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.service

import au.com.welberia.customerapp.core.datamodels.rewards.riskaddress.DataRiskAddresses

import retrofit2.http.GET

internal interface RiskAddressesService {

    @GET("member/riskaddresses")
    suspend fun getRiskAddresses(): DataRiskAddresses
}
