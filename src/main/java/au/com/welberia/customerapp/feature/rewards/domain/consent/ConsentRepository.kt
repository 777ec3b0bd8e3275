/*
 * Defines the rewards consent data source: whether re-consent is needed, granting consents and
 * loading consent content, each returned as a RewardResult.
 */
package au.com.welberia.customerapp.feature.rewards.domain.consent

import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult

interface ConsentRepository {
    suspend fun shouldReconsent(): RewardResult<Boolean>

    suspend fun grantConsents(): RewardResult<Unit>

    suspend fun getConsentsContent(): RewardResult<DynamicData>
}
