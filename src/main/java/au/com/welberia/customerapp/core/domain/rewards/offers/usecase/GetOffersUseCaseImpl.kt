/*
 * Filters the repository's offer flow by remote feature flags. Each successful emission keeps only
 * the offers that shouldShowOffer allows, and any other result passes through unchanged. The flags
 * are read again for every offer each time the flow emits, not once at construction.
 */
package au.com.welberia.customerapp.core.domain.rewards.offers.usecase

import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domain.rewards.offers.repository.OffersRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetOffersUseCaseImpl(
    private val offersRepository: OffersRepository,
    private val getFeatureStatus: GetFeatureStatus
) : GetOffersUseCase {

    internal fun shouldShowOffer(offerItem: OfferListItem): Boolean {
        // ACTIVATE offers need isEarnOffersEnabled and CHALLENGE offers need
        // isChallengeOffersEnabled, while every other type is shown. For example, an ACTIVATE
        // offer with earn offers turned off returns false.
        return if (
            offerItem.offerType == OfferType.ACTIVATE && getFeatureStatus.getFeatureStatus().isEarnOffersEnabled.not()
        ) {
            false
        } else offerItem.offerType != OfferType.CHALLENGE || getFeatureStatus.getFeatureStatus().isChallengeOffersEnabled
    }

    override suspend operator fun invoke(forceRefresh: Boolean): Flow<RewardResult<List<OfferListItem>>> {
        return offersRepository.getOffers(forceRefresh).map { result ->
            if (result is RewardResult.Success) {
                RewardResult.Success(
                    result.data.filter { offerItem -> shouldShowOffer(offerItem) }
                )
            } else result
        }
    }
}
