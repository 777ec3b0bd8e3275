/*
 * Runs a suspending operation behind a progress dialog shown on the provider's current activity,
 * and returns the operation's result.
 */
package au.com.welberia.customerapp.common.component.view.progressbardialog

import android.app.Activity
import au.com.welberia.customerapp.core.ui.activity.CurrentActivityProvider

class CurrentActivityProgressBarHelper(
    private val currentActivityProvider: CurrentActivityProvider
) : ProgressBarHelper {

    override suspend fun <T> showProgressBarWhile(
        isCancelable: Boolean,
        operation: suspend () -> T
    ): T {
        // With no current activity, !! throws before any dialog appears.
        val activity: Activity = currentActivityProvider.getCurrentActivity()!!
        return activity.showProgressBarDialogWhile(isCancelable, operation)
    }
}
