/*
 * Converts a domain AddDriver into the DataAddDriver request model. It marks the driver valid,
 * converts each input and reformats the date of birth. It keeps only the incident follow-up
 * questions that the chosen incident count calls for. Each question list passes through mapNotNull
 * and collapses to null when empty, so absent questions are sent as null rather than as an empty
 * list. Incident gating reads the single selected option of the count input and checks it against
 * each incident's condition values.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataAddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataDrivingOffenceQuestion
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataIncidentQuestion
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.DrivingOffenceQuestion
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.IncidentQuestion
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.changeDateStringFormat

/**
 * valid is set to true whatever the inputs hold. Date of birth is rewritten from dd_mm_yyyy to
 * YYYY_MM_DD before conversion, and a null value passes through unchanged.
 */
fun AddDriver.toDataModel(): DataAddDriver {
    return DataAddDriver(
        valid = true,
        firstNameInput = firstNameInput?.toDataModel(),
        lastNameInput = lastNameInput?.toDataModel(),
        dateOfBirthInput = dateOfBirthInput?.copy(
            value = dateOfBirthInput.value?.changeDateStringFormat(
                DateFormats.dd_mm_yyyy, DateFormats.YYYY_MM_DD
            )
        )?.toDataModel(),
        licenseAgeInput = licenseAgeInput?.toDataModel(),
        genderInput = genderInput?.toDataModel(),
        drivingOffenceInput = drivingOffenceInput?.toDataModel(),
        drivingOffenceQuestions = drivingOffenceQuestions?.toDataModel(),
        incidentCountInput = incidentCountInput?.toDataModel(),
        incidentQuestions = getListOfIncidentQuestions(this)
    )
}

fun DrivingOffenceQuestion.toDataModel(): DataDrivingOffenceQuestion {
    return DataDrivingOffenceQuestion(
        dateInput = dateInput?.toDataModel(),
        durationInput = durationInput?.toDataModel(),
        disqualificationInput = disqualificationInput?.toDataModel()
    )
}

fun IncidentQuestion.toDataModel(): DataIncidentQuestion {
    return DataIncidentQuestion(
        typeInput = typeInput?.toDataModel(),
        involvementInput = involvementInput?.toDataModel(),
        dateInput = dateInput?.toDataModel()
    )
}

/**
 * Null entries are dropped, and an empty result, including one from an all-null input, becomes
 * null.
 */
fun List<IncidentQuestion?>.toDataModel(): List<DataIncidentQuestion>? {
    return mapNotNull { incidentQuestion ->
        incidentQuestion?.toDataModel()
    }.ifEmpty { null }
}

/**
 * Question one is kept only when the selected incident count appears in incidentOneConditions, and
 * question two likewise with its own list. For example, if the selected value is in both lists
 * both questions are sent, and if it is in neither the result is null.
 */
fun getListOfIncidentQuestions(addDriver: AddDriver): List<DataIncidentQuestion>? {
    val incidentOneQuestion = if (isSelectedValueInList(
            addDriver.incidentCountInput,
            addDriver.incidentOneConditions
        )
    ) {
        addDriver.incidentOneQuestion
    } else {
        null
    }
    val incidentTwoQuestion = if (isSelectedValueInList(
            addDriver.incidentCountInput,
            addDriver.incidentTwoConditions
        )
    ) {
        addDriver.incidentTwoQuestion
    } else {
        null
    }
    return listOfNotNull(
        incidentOneQuestion,
        incidentTwoQuestion
    ).toDataModel()
}

// Value of the only selected option; null when none or more than one is selected
private fun getSelectedValue(optionsInput: OptionsInput?): String? {
    optionsInput?.options?.singleOrNull {
        it.selected == true
    }?.let {
        return it.value
    }
    return null
}

private fun isSelectedValueInList(
    optionsInput: OptionsInput?,
    conditionsList: List<String>?
): Boolean {
    val selectedValue = getSelectedValue(optionsInput)

    // A null conditions list gives false, and because conditions hold non-null strings, a null
    // selection never matches.
    return conditionsList?.let {
        conditionsList.any { it == selectedValue }
    } ?: false
}
