/*
 * Holds one page of claim repairers through the shared Page fields, plus an optional add-repairer
 * action and an optional promotion message.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.page.Page
import au.com.welberia.customerapp.core.datamodels.domainmodels.page.Pageable

/**
 * hasPromotion is derived from the message by default: it is true only when the message is present
 * and both its type and content are non-null, so a message without content gives false.
 */
data class ClaimRepairers(
    override val content: List<ClaimRepairer>,
    override val first: Boolean,
    override val last: Boolean,
    override val number: Int,
    override val numberOfElements: Int,
    override val pageable: Pageable?,
    override val size: Int,
    override val totalElements: Int,
    override val totalPages: Int,
    val addRepairerAction: Action?,
    val repairerPromotionMessage: ClaimRepairerPromotionMessage?,
    val hasPromotion: Boolean = repairerPromotionMessage?.type != null && repairerPromotionMessage.content != null
): Page<ClaimRepairer>
