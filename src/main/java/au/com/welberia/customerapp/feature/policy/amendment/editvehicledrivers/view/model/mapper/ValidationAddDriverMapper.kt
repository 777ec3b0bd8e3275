/*
 * Gathers the error text of each add-driver input into a ValidationAddDriver, taking null wherever
 * an input or its question group is missing.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.mapper

import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.ValidationAddDriver

fun AddDriver.toValidationModel() =
    ValidationAddDriver(
        firstNameError = firstNameInput?.error,
        lastNameError = lastNameInput?.error,
        dateOfBirthError = dateOfBirthInput?.error,
        licenseAgeError = licenseAgeInput?.error,
        genderError = genderInput?.error,
        drivingOffenceError = drivingOffenceInput?.error,
        drivingOffenceDateError = drivingOffenceQuestions?.dateInput?.error,
        drivingOffenceDurationError = drivingOffenceQuestions?.durationInput?.error,
        drivingOffenceDisqualificationError = drivingOffenceQuestions?.disqualificationInput?.error,
        incidentCountError = incidentCountInput?.error,
        incidentTypeErrors = listOfIncidentQuestions.map { it?.typeInput?.error },
        incidentInvolvementErrors = listOfIncidentQuestions.map { it?.involvementInput?.error },
        incidentDateErrors = listOfIncidentQuestions.map { it?.dateInput?.error }
    )
