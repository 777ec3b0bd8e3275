/*
 * Extension functions turn domain-layer roadside models into their data-layer counterparts, mostly
 * copying each field one to one. The request mapper regroups flat fields into a nested location,
 * and the result mapper rebuilds its list of validation errors element by element.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.model.mapper

import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistLocation
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideValidationError
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideValidationError

/**
 * issueType is stored as breakdownType, and the flat address, latitude and longitude are grouped
 * into a single DataRoadsideAssistLocation.
 */
fun RoadsideAssistRequest.toDataModel() = DataRoadsideAssistRequest(
    policyNumber = policyNumber,
    vehicleColour = vehicleColour,
    breakdownType = issueType,
    phoneNumber = phoneNumber,
    location = DataRoadsideAssistLocation(
        address = address,
        latitude = latitude,
        longitude = longitude
    ),
    note = note
)

fun RoadsideAssistResult.toDataModel() =
    DataRoadsideAssistResult(
        callUsAction = callUsAction,
        newRequestAction = newRequestAction,
        phoneNumber = phoneNumber,
        vehicle = vehicle,
        breakdownIssue = breakdownIssue,
        vehicleColour = vehicleColour,
        address = address,
        validationErrors = validationErrors?.map {
            // A null error list stays null rather than becoming empty, and each element is rebuilt
            // inline with the same two fields that RoadsideValidationError.toDataModel copies.
            DataRoadsideValidationError(fieldName = it.fieldName, errorMessage = it.errorMessage)
        }
    )

fun RoadsideValidationError.toDataModel() = DataRoadsideValidationError(
    fieldName = fieldName,
    errorMessage = errorMessage
)
