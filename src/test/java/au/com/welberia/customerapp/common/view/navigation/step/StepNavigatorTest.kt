package au.com.welberia.customerapp.common.view.navigation.step

import org.junit.Assert.assertEquals
import org.junit.Test

/** The post- and pre-login flows run through the step navigator: the first step due is shown, the ones before it are closed. */
class StepNavigatorTest {

    private val log = mutableListOf<String>()

    private fun step(name: String, show: Boolean) = object : NavigationStep {
        override fun shouldShow() = show
        override fun navigateToStep() { log += "show $name" }
        override fun finalizeStep() { log += "finalize $name" }
    }

    @Test
    fun showsTheFirstDueStepAndFinalizesTheSkippedOnes() {
        val navigator = StepNavigator(listOf(step("terms", false), step("upgrade", true), step("dashboard", true)))
        navigator.continueWithStepNavigation()
        assertEquals(listOf("finalize terms", "show upgrade"), log)
        assertEquals(2, navigator.numberOfItemsToBeShown())
    }

    @Test
    fun finalizesEveryStepWhenNoneIsDue() {
        StepNavigator(listOf(step("terms", false), step("dashboard", false))).continueWithStepNavigation()
        assertEquals(listOf("finalize terms", "finalize dashboard"), log)
    }
}
