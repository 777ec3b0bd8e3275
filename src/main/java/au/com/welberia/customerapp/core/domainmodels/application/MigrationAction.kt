/*
 * The only action an ApplicationStatus can carry, and it is parcelled by name.
 */
package au.com.welberia.customerapp.core.domainmodels.application

enum class MigrationAction {
    OPEN_URL
}
