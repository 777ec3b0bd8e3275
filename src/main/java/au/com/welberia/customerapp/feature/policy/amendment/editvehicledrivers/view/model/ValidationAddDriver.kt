/*
 * Holds one error message per field of the add-driver form, with null meaning no error; the
 * incident lists carry one entry per incident question, by position.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model

data class ValidationAddDriver(
    val firstNameError: String?,
    val lastNameError: String?,
    val dateOfBirthError: String?,
    val licenseAgeError: String?,
    val genderError: String?,
    val drivingOffenceError: String?,
    val drivingOffenceDateError: String?,
    val drivingOffenceDurationError: String?,
    val drivingOffenceDisqualificationError: String?,
    val incidentCountError: String?,
    val incidentTypeErrors: List<String?>?,
    val incidentInvolvementErrors: List<String?>?,
    val incidentDateErrors: List<String?>?
)
