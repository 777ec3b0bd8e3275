/*
 * Walks an ordered step list, finalizing each skipped step and opening the first one whose
 * shouldShow is true.
 */
package au.com.welberia.customerapp.common.view.navigation.step

class StepNavigator(private val navSteps: List<NavigationStep>) {

    fun continueWithStepNavigation() {
        navSteps.forEach { step ->
            if (step.shouldShow()) {
                step.navigateToStep()
                // Returning ends the walk, so later steps are neither checked nor finalized until
                // the next call.
                return
            } else {
                step.finalizeStep()
            }
        }
    }

    fun numberOfItemsToBeShown() = navSteps.filter { it.shouldShow() }.count()

    suspend fun initialize() {
        navSteps.forEach { step -> step.initialize() }
    }
}
