/*
 * Fetches data for each URL in the set at the same time, then emits one map from each URL to its
 * data.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class GetPromotionImageListUseCase(private val dashboardRepository: DashboardRepository) {
    operator fun invoke(urls: Set<String>) = flow {
        coroutineScope {
            // Every fetch starts before any is awaited, so they run together. If one fetch fails,
            // the scope cancels the others and nothing is emitted.
            emit(urls.map { async {  it to dashboardRepository.getPromotionImageData(it) }}.awaitAll().toMap())
        }
    }
}
