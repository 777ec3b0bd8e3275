package au.com.welberia.customerapp.feature.policy.amendment.common.view

import androidx.lifecycle.LiveData

/**
 * Decides what back does on an amendment screen: warn about unsaved edits, leave the whole flow,
 * or step back one screen.
 */
interface EditAmendmentExitHandler {

    /**
     * whether the data has been changed from the initial view of the screen.
     */
    var doChangesExist: Boolean

    /**
     * event to be triggered when the exit flow occurs
     * note that this is supposed to emit just one [Unit].
     */
    val exitFlowEvent: LiveData<Unit>

    /**
     * event to be triggered when the flow navigates up
     */
    val navigateUpEvent: LiveData<Unit>

    /**
     * event to emit unit when a dialog box should be shown
     * to make sure upon exit, data is not getting lost.
     * so basically it is to alert user that they are going to lose
     * data and the ui wont be able to hold the changes.
     */
    val showUnSavedDataDialog: LiveData<Unit>

    /**
     * the [isFirstAmendment] property is to check whether the screen in which this property is being used
     * objectively - is the first screen of the amendment transaction.
     */
    val isFirstAmendment: Boolean

    /**
     * The on back pressed method operates in the following way:
     * 1. it checks the [doChangesExist]
     * 2. if there are no changes and [isFirstAmendment], it emits [Unit] over the [exitFlowEvent]
     * 3. if there are no changes and if NOT [isFirstAmendment], it emits [Unit] over the [navigateUpEvent]
     * 4. if there are changes, it emits [Unit] over the [showUnSavedDataDialog].
     */
    fun onBackPressed()

    /**
     * triggers [exitFlowEvent] or [navigateUpEvent]
     * depending on [isFirstAmendment].
     */
    fun exit()

    /**
     * discard changes.
     */
    fun discard()
}
