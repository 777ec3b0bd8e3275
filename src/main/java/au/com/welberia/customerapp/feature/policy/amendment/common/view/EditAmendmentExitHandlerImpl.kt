/*
 * Decides where a back or exit request goes by posting Unit to one of three single-event LiveData
 * streams that the screen observes. onBackPressed first checks doChangesExist and posts to
 * showUnSavedDataDialog when it is true. Otherwise it acts like exit: it posts to exitFlowEvent on
 * the first amendment screen and to navigateUpEvent on later ones.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.view

import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.common.util.asSingleEvent
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class EditAmendmentExitHandlerImpl(
    override val isFirstAmendment: Boolean = true
) : EditAmendmentExitHandler {
    /**
     * Starts false, so back leaves the screen at once until the owner sets it.
     */
    override var doChangesExist: Boolean = false
    override val exitFlowEvent: LiveData<Unit> = SingleLiveEvent()
    override val navigateUpEvent: LiveData<Unit> = SingleLiveEvent()
    override val showUnSavedDataDialog: LiveData<Unit> = SingleLiveEvent()

    override fun onBackPressed() {
		if (doChangesExist) {
			showUnSavedDataDialog.asSingleEvent().postValue(Unit)
		} else {
			if (isFirstAmendment) {
				exitFlowEvent.asSingleEvent().postValue(Unit)
			} else {
				navigateUpEvent.asSingleEvent().postValue(Unit)
			}
		}
    }

    override fun exit() {
		if (isFirstAmendment) {
			exitFlowEvent.asSingleEvent().postValue(Unit)
		} else {
			navigateUpEvent.asSingleEvent().postValue(Unit)
		}
    }

    override fun discard() {
        // do nothing
    }
}
