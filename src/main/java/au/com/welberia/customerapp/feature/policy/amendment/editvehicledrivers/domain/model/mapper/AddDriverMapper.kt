package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataAddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataDrivingOffenceQuestion
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataIncidentQuestion
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.DrivingOffenceQuestion
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.IncidentQuestion

/**
 * Titles, condition fields and tracking values are copied across unchanged, while every nullable
 * input or header is converted only when it is present.
 */
fun DataAddDriver.toDomainModel(): AddDriver =
    AddDriver(
        title = this.title,
        firstNameInput = this.firstNameInput?.toDomainModel(),
        lastNameInput = this.lastNameInput?.toDomainModel(),
        dateOfBirthInput = this.dateOfBirthInput?.toDomainModel(),
        licenseAgeInput = this.licenseAgeInput?.toDomainModel(),
        genderInput = this.genderInput?.toDomainModel(),
        applicableExcessHeader = this.applicableExcessHeader?.toDomainModel(),
        applicableExcess = this.applicableExcess?.toDomainModel(),
        drivingOffenceHeader = this.drivingOffenceHeader?.toDomainModel(),
        drivingOffenceInput = this.drivingOffenceInput?.toDomainModel(),
        drivingOffenceQuestions = this.drivingOffenceQuestions?.toDomainModel(),
        incidentHeader = this.incidentHeader?.toDomainModel(),
        incidentCountInput = this.incidentCountInput?.toDomainModel(),
        incidentOneQuestion = this.incidentQuestions?.getOrNull(0)?.toDomainModel(),
        incidentTwoQuestion = this.incidentQuestions?.getOrNull(1)?.toDomainModel(),
        licenseConditions = this.licenseConditions,
        incidentOneConditions = this.incidentOneConditions,
        incidentTwoConditions = this.incidentTwoConditions,
        viewTracking = this.viewTracking,
        saveTracking = this.saveTracking
    )

fun DataDrivingOffenceQuestion.toDomainModel() =
    DrivingOffenceQuestion(
        dateInput = this.dateInput?.toDomainModel(),
        durationInput = this.durationInput?.toDomainModel(),
        disqualificationInput = this.disqualificationInput?.toDomainModel()
    )

fun DataIncidentQuestion.toDomainModel() =
    IncidentQuestion(
        header = this.header?.toDomainModel(),
        typeInput = this.typeInput?.toDomainModel(),
        involvementInput = this.involvementInput?.toDomainModel(),
        dateInput = this.dateInput?.toDomainModel()
    )

/**
 * Converts the elements in order, and isNullable decides whether an empty result is returned as
 * null or as an empty list.
 */
fun List<DataIncidentQuestion>.toDomainModel(isNullable: Boolean = false): List<IncidentQuestion>? {
    val incidentQuestions = mutableListOf<IncidentQuestion>()
    this.forEach { dataIncidentQuestion ->
        dataIncidentQuestion.toDomainModel()?.let {
            incidentQuestions.add(it)
        }
    }
    // For example, an empty input list gives null with isNullable = true and an empty list by
    // default; a non-empty list is returned either way.
    return if (isNullable) {
        if (incidentQuestions.isEmpty()) null else incidentQuestions
    } else {
        incidentQuestions
    }
}

/**
 * Returns null when none of the inputs has any options.
 */
fun DataDrivingOffenceQuestion.toDomainModelOrNull(): DrivingOffenceQuestion? {
    // The domain object is built first so that the emptiness check below can read the converted
    // options.
    val offenceQuestion = DrivingOffenceQuestion(
        dateInput = this.dateInput?.toDomainModel(),
        durationInput = this.durationInput?.toDomainModel(),
        disqualificationInput = this.disqualificationInput?.toDomainModel()
    )
    // A null input and an input with null or empty options both count as empty, so all three
    // inputs must be empty for null to be returned; one dateInput option is enough to return the
    // object.
    if (offenceQuestion.dateInput?.options.isNullOrEmpty() &&
        offenceQuestion.durationInput?.options.isNullOrEmpty() &&
        offenceQuestion.disqualificationInput?.options.isNullOrEmpty()
    ) {
        return null
    } else {
        return offenceQuestion
    }
}
