/*
 * Builds ClaimLodgemenetValidationError values from a form Field, either as an alert taken from a
 * validation entry with a given priority, or as a plain message.
 */
@file:JvmName("ClaimLodgemenetValidationErrorKt")

package au.com.welberia.customerapp.feature.claims.lodgement.view.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementAlertMessage

fun Field.toClaimLodgementAlertWithPriority(priority: Int): ClaimLodgemenetValidationError {
    // Uses the first validation whose priority matches; when there is none, a non-null error is
    // still returned, with a null alertMessage.
    val validation = validations?.find { it.priority == priority }
    return ClaimLodgemenetValidationError(
        alertMessage = validation?.alert?.let {
            ClaimLodgementAlertMessage(
                title = it.title,
                description = it.description,
                linkActionPositive = it.linkActionPositive,
                linkActionNegative = it.linkActionNegative
            )
        }
    )
}

fun Field.toClaimLodgementErrorMessage(): ClaimLodgemenetValidationError {
    // validationErrorMessage takes precedence over errorMessage when both are set.
    return ClaimLodgemenetValidationError(message = validationErrorMessage ?: errorMessage)
}

fun Field.toClaimLodgementErrorMessageWithPriority(priority: Int): ClaimLodgemenetValidationError? {
    // Unlike the alert variant, this returns null when no validation matches or the matching one
    // has no errorMessage.
    return validations?.find { it.priority == priority }
        ?.errorMessage
        ?.let {
            ClaimLodgemenetValidationError(message = it)
        }
}
