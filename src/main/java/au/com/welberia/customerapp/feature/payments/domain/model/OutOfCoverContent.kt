/*
 * Holds content for an out-of-cover question: yes and no options are required, while tracking,
 * description and term number may be null.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class OutOfCoverContent(
    val tracking: Tracking?,
    val description:String?,
    val yesQuestion: OptionsInputItem,
    val noQuestion: OptionsInputItem,
    val termNumber: Int?
)
