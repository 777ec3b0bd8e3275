/*
 * Converts an unprocessable-error body into a ServiceError. The screen type string goes through
 * ServiceErrorScreenType.safeValueOf, tracking becomes onViewTracking, and the other fields pass
 * through unchanged.
 */
@file:JvmName("DataUnprocessableErrorKt")

package au.com.welberia.customerapp.core.datamodels.common

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceError
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceErrorScreenType

fun DataUnprocessableError.toDomainModel() = ServiceError(
    screenType = ServiceErrorScreenType.safeValueOf(screenType),
    header = header,
    description = description,
    dismissTracking = dismissTracking,
    onViewTracking = tracking,
    actions = actions
)
