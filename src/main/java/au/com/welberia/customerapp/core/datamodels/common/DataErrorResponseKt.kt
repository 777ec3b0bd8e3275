/*
 * Converts an error response to a CommonError, turning a null title or message into an empty
 * string; errorCode is dropped.
 */
@file:JvmName("DataErrorResponseKt")

package au.com.welberia.customerapp.core.datamodels.common

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError

fun DataErrorResponse.toDomainModel(): CommonError {
    return CommonError(title = title.orEmpty(), message = message.orEmpty())
}
