/*
 * Filters a provider list against search text on the given dispatcher, which defaults to IO.
 * Matching ignores case and looks only at lender details, so providers with no lender or no
 * details never match, and the result is capped at LIST_LIMIT.
 */
package au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.domain.usecase

import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchFinancialProviderUseCase(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend operator fun invoke(
        searchText: String,
        list: List<AmendmentFinanceProvider>
    ) = withContext(dispatcher) {
        // keep the providers whose lender details contain the search text, ignoring case
        var searchResult = list.filter { it.lender?.details?.lowercase()?.contains(searchText.lowercase()) == true }

        // show at most LIST_LIMIT results
        searchResult = searchResult.take(LIST_LIMIT)

        // When nothing matches, a one-item list holding AmendmentFinanceProvider(null, null) is
        // returned, so callers never receive an empty list.
        if (searchResult.isEmpty()) {
            listOf(AmendmentFinanceProvider(null, null))
        } else {
            searchResult
        }
    }

    companion object {
        const val LIST_LIMIT = 10
    }
}
