/*
 * Two outcomes of the update tap: open a URL, or restart at login.
 */
package au.com.welberia.customerapp.feature.update

sealed class MigrationState {
    class OpenAppStore(val actionUrl: String) : MigrationState()
    object Restart : MigrationState()
}
