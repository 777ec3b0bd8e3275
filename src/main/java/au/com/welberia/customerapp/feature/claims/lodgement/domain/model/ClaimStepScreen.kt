/*
 * Ties each lodgement screen to its string screen identifier, including an Undefined entry.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

enum class ClaimStepScreen(val screenId: String) {
    Consent("claims-consent"),
    MotorIncidentDetails("incident-details"),
    Undefined("undefined"),
}
