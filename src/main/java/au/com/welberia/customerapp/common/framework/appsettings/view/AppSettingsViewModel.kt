/*
 * Holds the selected settings tab index; a null target is ignored, keeping the previous position.
 */
package au.com.welberia.customerapp.common.framework.appsettings.view

import androidx.lifecycle.ViewModel

class AppSettingsViewModel : ViewModel() {
    var tabPosition: Int = 0

    fun handleTargetTabPosition(targetTabPosition: Int?) {
        targetTabPosition?.let {
            tabPosition = it
        }
    }
}
