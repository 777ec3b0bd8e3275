/*
 * Contract for leaving a multi-step flow, where action methods raise LiveData events that the
 * screen observes to navigate up, exit or show an unsaved-data dialog.
 */
package au.com.welberia.customerapp.feature.common.exitflow

import androidx.lifecycle.LiveData

interface StepWorkFlowExitHandler {
    fun exit()
    fun navigateUp()
    fun onBackPressed()
    val navigateUpEvent: LiveData<Unit>
    val exitFlowEvent: LiveData<Unit>
    val showUnSavedDataDialog: LiveData<Unit>
    fun discard(numberOfItemsInBackStack: Int, maxNumberOfStepsBeforeDiscardDialogDisplayed: Int)
}
