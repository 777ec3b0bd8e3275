/*
 * Implements the step-flow exit contract by posting Unit to one-shot SingleLiveEvent streams
 * exposed as read-only LiveData. Observers react by navigating up, leaving the flow or showing the
 * unsaved-data dialog.
 */
package au.com.welberia.customerapp.feature.common.exitflow

import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class StepWorkFlowExitHandlerImpl : StepWorkFlowExitHandler {

    private val noItemsInBackStackToShowUnsavedDataDialog = 3

    override val exitFlowEvent: LiveData<Unit> = SingleLiveEvent()

    override val navigateUpEvent: LiveData<Unit> = SingleLiveEvent()

    override val showUnSavedDataDialog: LiveData<Unit> = SingleLiveEvent()


    override fun discard(
        numberOfItemsInBackStack: Int,
        maxNumberOfStepsBeforeDiscardDialogDisplayed: Int
    ) {
        // The comparison is strict: with a limit of 2, a back stack of 3 shows the dialog, while a
        // back stack of 2 exits directly.
        if (numberOfItemsInBackStack > maxNumberOfStepsBeforeDiscardDialogDisplayed) {
            // postValue can be called from any thread and delivers the value to observers on the
            // main thread.
            showUnSavedDataDialog.asMutable().postValue(Unit)
        } else {
            exit()
        }
    }

    override fun exit() {
        exitFlowEvent.asMutable().postValue(Unit)
    }

    override fun navigateUp() {
        navigateUpEvent.asMutable().postValue(Unit)
    }

    override fun onBackPressed() {
        // Back press goes straight to navigate up and never checks for unsaved data.
        navigateUp()
    }

}
