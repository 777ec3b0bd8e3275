/*
 * Two-value choice between forcing a refresh and ignoring updates.
 */
package au.com.welberia.customerapp.core.datamodels.customer

enum class RefreshTrigger {
    FORCE_REFRESH,
    IGNORE_UPDATES
}
