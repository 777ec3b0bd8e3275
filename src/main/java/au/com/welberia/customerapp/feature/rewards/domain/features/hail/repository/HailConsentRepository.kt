/*
 * Defines hail consent access: sending a new ConsentStatus and getting back an
 * UpdateConsentResult, and loading hail consent content as DynamicData, both wrapped in
 * RewardResult.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository

import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.consent.ConsentStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.consent.UpdateConsentResult

interface HailConsentRepository {

    suspend fun updateHailConsent(consentStatus: ConsentStatus): RewardResult<UpdateConsentResult>

    suspend fun getHailConsent(): RewardResult<DynamicData>
}
