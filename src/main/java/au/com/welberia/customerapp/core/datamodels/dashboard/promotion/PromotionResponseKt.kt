@file:JvmName("PromotionResponseKt")

package au.com.welberia.customerapp.core.datamodels.dashboard.promotion

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion.PromotionResult

/**
 * Null receiver, missing details, any error or empty content all give Empty.
 */
fun PromotionResponse?.toDomainModel(): PromotionResult {
    if (this?.promotionDetails == null || this.error != null) return PromotionResult.Empty
    // imagesByUrl starts with every content image URL keyed to null; a repeated URL keeps one entry.
    return if (promotionDetails.content.isEmpty()) PromotionResult.Empty
    else PromotionResult.Success(
        title = promotionDetails.title,
        contents = promotionDetails.content.map { it.toDomainModel() },
        imagesByUrl = promotionDetails.content.associate { it.imageUrl to null }
    )
}
