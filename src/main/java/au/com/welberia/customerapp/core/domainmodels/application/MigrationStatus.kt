/*
 * Migration outcome stored in ApplicationStatus.status and parcelled by its name string.
 */
package au.com.welberia.customerapp.core.domainmodels.application

enum class MigrationStatus {
    OK, UPGRADE
}
