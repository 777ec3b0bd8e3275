/*
 * Exit handler for the amendments summary screen that only signals the view, posting Unit to
 * LiveData events through asMutable. discard raises the unsaved-data dialog event and exit raises
 * the exit-flow event; isFirstAmendment is fixed at false.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view

import androidx.lifecycle.LiveData

import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class EditAmendmentsSummaryExitHandlerImpl : EditAmendmentExitHandler {

    override val exitFlowEvent: LiveData<Unit> = SingleLiveEvent<Unit>()

    override val navigateUpEvent: LiveData<Unit> = SingleLiveEvent<Unit>()

    override val showUnSavedDataDialog: LiveData<Unit> = SingleLiveEvent<Unit>()

    override var doChangesExist: Boolean = false

    override val isFirstAmendment: Boolean = false

    override fun discard() {
        showUnSavedDataDialog.asMutable().postValue(Unit)
    }

    override fun exit() {
        exitFlowEvent.asMutable().postValue(Unit)
    }

    /**
     * Back press goes through discard, so it asks about unsaved data instead of leaving the flow
     * directly.
     */
    override fun onBackPressed() {
        discard()
    }
}
