/*
 * Holds the group currently shown on a dynamic data screen and reacts to whether that group could
 * be loaded. onDynamicDataGroupShown looks the group up in DynamicDataContext by the given key. A
 * group that is found is published and tracked; a missing one is logged and triggers back
 * navigation through DynamicDataNavigator. A creator-supplied lambda runs when the view model is
 * cleared.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.dynamicdata.domain.DynamicDataContext
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.common.logging.ErrorLogger

class DynamicDataViewModel(
    private val actionContext: DynamicDataContext,
    private val trackingHandler: DynamicDataTracker,
    private val dynamicDataNavigator: DynamicDataNavigator,
    private val errorLogger: ErrorLogger,
    private val onCleared: () -> Unit
) : ViewModel() {

    /**
     * Set with value rather than postValue, so onDynamicDataGroupShown must be called on the main
     * thread.
     */
    val currentDynamicScreenData = MutableLiveData<Group>()

    override fun onCleared() {
        super.onCleared()
        // Runs the lambda given to the constructor after the base cleanup, and it runs once for
        // each clear of this view model.
        onCleared.invoke()
    }

    fun onDynamicDataAction(action: AppAction) {
        // Only logs the action at debug level and performs nothing else.
        Log.d(this.TAG, action.toString())
    }

    fun onDynamicDataGroupError() {
        errorLogger.log(this.TAG, "Could not load dynamic data." +
            "Going back to previous screen", null)
        // Logs first, then leaves the screen, since it cannot show anything without its group.
        dynamicDataNavigator.navigateBack()
    }

    fun onDynamicDataGroupShown(dataFiled: String) {
        val group = actionContext.getCurrentGroup(dataFiled)
        // A null group is treated the same as a load error, so the screen navigates back instead
        // of staying empty.
        if (group != null) {
            currentDynamicScreenData.value = group
            trackingHandler.trackDynamicDataGroupViewed(group)
        } else {
            onDynamicDataGroupError()
        }
    }
}
