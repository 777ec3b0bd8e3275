/*
 * Decides where the add-driver screen goes on back press or exit, by posting one-shot events. Back
 * press posts the unsaved-data dialog event when doChangesExist is true, and otherwise navigates
 * up. This class never sets isFirstAmendment, so it stays false.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.lifecycle.LiveData

import au.com.welberia.customerapp.common.util.asSingleEvent
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class AddDriverExitHandler : EditAmendmentExitHandler {

    override val navigateUpEvent: LiveData<Unit> = SingleLiveEvent()
    override val exitFlowEvent: LiveData<Unit> = SingleLiveEvent()
    override val showUnSavedDataDialog: LiveData<Unit> = SingleLiveEvent()

    /**
     * The owner sets this to choose which event a back press posts.
     */
    override var doChangesExist: Boolean = false

    private var isFirstAmendmentFlag : Boolean = false

    override fun onBackPressed() {
        if (doChangesExist) {
            showUnSavedDataDialog.asSingleEvent().postValue(Unit)
        } else {
            navigateUpEvent.asSingleEvent().postValue(Unit)
        }
    }

    override fun exit() {
        // Navigates up at once, without checking doChangesExist.
        navigateUpEvent.asSingleEvent().postValue(Unit)
    }

    override val isFirstAmendment: Boolean
        get() = isFirstAmendmentFlag

    override fun discard() {
        // Nothing to discard for an added driver
    }
}
