/*
 * Extension functions turn the data-layer roadside-assist request, result, validation error,
 * status and step models into their domain counterparts, copying fields one-to-one except where
 * noted. The result and status mappers call the error and step mappers on each list element, so
 * nested models are converted along with their parent. No mapper validates or fills in defaults,
 * and nullable values pass through as they are.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.model.mapper

import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistStatus
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistStep
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistStepStatus
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideValidationError
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistStatus
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistStep
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistStepStatus
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideValidationError

/**
 * breakdownType becomes issueType, and the optional location is flattened into three fields, so a
 * null location leaves address, latitude and longitude all null.
 */
fun DataRoadsideAssistRequest.toDomainModel(): RoadsideAssistRequest =
    RoadsideAssistRequest(
        policyNumber = policyNumber,
        vehicleColour = vehicleColour,
        issueType = breakdownType,
        phoneNumber = phoneNumber,
        address = location?.address,
        latitude = location?.latitude,
        longitude = location?.longitude,
        note = note
    )

/**
 * A null validationErrors list stays null rather than becoming empty, and the three action fields
 * are copied without conversion.
 */
fun DataRoadsideAssistResult.toDomainModel(): RoadsideAssistResult =
    RoadsideAssistResult(
        valid = valid,
        validationErrors = validationErrors?.map { it.toDomainModel() },
        vehicle = vehicle,
        vehicleColour = vehicleColour,
        breakdownIssue = breakdownIssue,
        phoneNumber = phoneNumber,
        address = address,
        latitude = latitude,
        longitude = longitude,
        requestedTime = requestedTime,
        callUsAction = callUsAction,
        newRequestAction = newRequestAction,
        goToTrackerAction = goToTrackerAction
    )

fun DataRoadsideValidationError.toDomainModel(): RoadsideValidationError =
    RoadsideValidationError(
        fieldName = fieldName,
        errorMessage = errorMessage
    )

/**
 * steps is mapped without a null check, and each step goes through the step mapper below in its
 * original order.
 */
fun DataRoadsideAssistStatus.toDomainModel(): RoadsideAssistStatus =
    RoadsideAssistStatus(
        rego = rego,
        steps = steps.map { it.toDomainModel() },
        message = message,
        closed = closed
    )

/**
 * The when has no else branch, so it must list every data status to compile; each data status maps
 * to the domain status with the same name.
 */
fun DataRoadsideAssistStep.toDomainModel(): RoadsideAssistStep =
    RoadsideAssistStep(
        icon = icon,
        title = title,
        status = when (status) {
            DataRoadsideAssistStepStatus.IN_PROGRESS -> RoadsideAssistStepStatus.IN_PROGRESS
            DataRoadsideAssistStepStatus.PENDING -> RoadsideAssistStepStatus.PENDING
            DataRoadsideAssistStepStatus.FINISHED -> RoadsideAssistStepStatus.FINISHED
        }
    )
