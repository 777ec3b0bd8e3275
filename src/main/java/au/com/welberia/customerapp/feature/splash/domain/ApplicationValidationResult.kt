/*
 * The two outcomes of checking the application status: carry on as normal, or require an upgrade.
 */
package au.com.welberia.customerapp.feature.splash.domain

enum class ApplicationValidationResult {
    VALID,
    UPGRADE
}
