/*
 * Passes the activity's view-created signal on to the injected StepNavigator, once per call.
 */
package au.com.welberia.customerapp.feature.onboarding.common.view

import androidx.lifecycle.ViewModel

import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator

class OnBoardingActivityViewModel(
    private val navigator: StepNavigator
) : ViewModel() {

    fun onViewCreated() {
        navigator.continueWithStepNavigation()
    }
}
