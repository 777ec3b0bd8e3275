/*
 * Converts out-of-cover data into the domain OutOfCoverContent, passing tracking and term number
 * through unchanged.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.payments.domain.model.OutOfCoverContent

internal fun DataOutOfCoverContent.toDomainModel(): OutOfCoverContent {
    // Throws IllegalArgumentException if the options or either the yes or no question is absent; a
    // null message gives a null description.
    return OutOfCoverContent(
        tracking,
        message?.description,
        outOfCoverOptions?.getYesQuestion()?.toDomainModel() ?: throw IllegalArgumentException("yes question is missed"),
        outOfCoverOptions.getNoQuestion()?.toDomainModel() ?: throw IllegalArgumentException("no question is missed"),
        termNumber,
    )
}
