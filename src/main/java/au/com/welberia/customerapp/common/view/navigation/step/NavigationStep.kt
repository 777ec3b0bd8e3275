/*
 * Contract for one step walked in order by StepNavigator.
 */
package au.com.welberia.customerapp.common.view.navigation.step

interface NavigationStep {
    fun shouldShow(): Boolean
    fun navigateToStep()
    fun finalizeStep() {}
    suspend fun initialize() {}
}
