/*
 * Derives the offers disclaimer from the shared miscellaneous content by mapping every emission of
 * that Flow: a success is searched for the item with a fixed id, and everything else becomes an
 * error, so collectors see only Success or Error.
 */
package au.com.welberia.customerapp.core.domain.rewards.offers.usecase

import au.com.welberia.customerapp.core.domain.rewards.common.usecase.GetMiscellaneousContentUseCase
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOffersDisclaimerUseCase(
    private val getMiscellaneousContentUseCase: GetMiscellaneousContentUseCase,
) {

    private val offersDisclaimerId: String = "OFFERS-DISCLAIMER-01"

    suspend operator fun invoke(): Flow<RewardResult<IconRowItem>> {
        // Called without arguments, so forceRefresh is false.
        return getMiscellaneousContentUseCase().map {
            when (it) {
                is RewardResult.Success -> {
                    val disclaimerContent = it.data.items.firstOrNull { miscItem ->
                        miscItem.id == offersDisclaimerId
                    }
                    if (disclaimerContent != null) {
                        RewardResult.Success(disclaimerContent)
                    } else {
                        // The content loaded but has no item with the disclaimer id, e.g. only
                        // items A and B; this becomes an unknown API error.
                        RewardResult.Error(
                            ApiException.UnknownApiException()
                        )
                    }
                }
                else -> {
                    // Any non-success result keeps its own error when errorOrNull has one,
                    // otherwise it falls back to an unknown API error.
                    RewardResult.Error(
                        it.errorOrNull ?: ApiException.UnknownApiException()
                    )
                }
            }
        }
    }
}
