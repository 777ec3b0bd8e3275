/*
 * Models a promotion load as either a titled list of contents with a URL-keyed image map, or
 * Empty.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion

sealed interface PromotionResult {
    data class Success(
        val title: String,
        val contents: List<PromotionContent>,
        val imagesByUrl: Map<String, String?>
    ) : PromotionResult

    data object Empty : PromotionResult
}
