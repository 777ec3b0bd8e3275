/*
 * Backs a settings screen that picks which AEM environment the app uses and restarts the app to
 * apply it. Three state flows expose the option list, the chosen environment and the override
 * switch. The chosen environment and the override switch are read synchronously from use cases at
 * construction. Options arrive asynchronously from a flow and stay empty until a success result. A
 * selection stays in memory until saveAemEnvironmentConfig, which persists it only when the stored
 * override flag is on and then restarts the process either way.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.GetAemEnvironmentConfigOverrideEnabledUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.GetCurrentAemEnvironmentUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.SaveAemEnvironmentConfigOverrideEnabledUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.SaveAemEnvironmentConfigUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetAemEnvironmentOptionsUseCase
import au.com.welberia.customerapp.common.logging.TAG
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AemConfigViewModel(
    private val getAemEnvironmentOptionsUseCase: GetAemEnvironmentOptionsUseCase,
    private val getCurrentAemEnvironmentUseCase: GetCurrentAemEnvironmentUseCase,
    private val saveAemEnvironmentConfigUseCase: SaveAemEnvironmentConfigUseCase,
    private val getAemEnvironmentConfigOverrideEnabledUseCase:
    GetAemEnvironmentConfigOverrideEnabledUseCase,
    private val saveAemEnvironmentConfigOverrideEnabledUseCase:
    SaveAemEnvironmentConfigOverrideEnabledUseCase,
    private val iagApplication: IAGApplication,
) : ViewModel() {

    /**
     * Starts empty and is replaced on each TaskResult.Success from the options flow; other results
     * leave the last list in place.
     */
    private val _aemEnvironmentOptions = MutableStateFlow<List<AemEnvironmentType>>(emptyList())
    val aemEnvironmentOptions: StateFlow<List<AemEnvironmentType>> =
        _aemEnvironmentOptions.asStateFlow()

    /**
     * Seeded by a synchronous use case call during construction, before the init block runs.
     */
    private val _selectedAemEnvironment = MutableStateFlow(getCurrentAemEnvironment())
    val selectedAemEnvironment: StateFlow<AemEnvironmentType> =
        _selectedAemEnvironment.asStateFlow()

    private val _isAemEnvironmentOverrideEnabled = MutableStateFlow(getAemEnvironmentOverrideEnabled())
    val isAemEnvironmentOverrideEnabled: StateFlow<Boolean> =
        _isAemEnvironmentOverrideEnabled.asStateFlow()

    /**
     * Runs after the property initializers above, since Kotlin executes initializers and init
     * blocks in declaration order, so every flow exists before collection starts.
     */
    init {
        setAemEnvironmentOptions()
    }

    private fun getAemEnvironmentOverrideEnabled(): Boolean {
        return getAemEnvironmentConfigOverrideEnabledUseCase()
    }

    private fun getCurrentAemEnvironment(): AemEnvironmentType {
        return getCurrentAemEnvironmentUseCase()
    }

    private fun restartApp() {
        Log.d(TAG, "Restarting App")
        val mStartActivity = iagApplication.packageManager
            .getLaunchIntentForPackage(iagApplication.packageName)
        // makeRestartActivityTask builds an intent that clears the existing task and starts the
        // package's launch activity at its root.
        val intent = Intent.makeRestartActivityTask(mStartActivity!!.component)
        iagApplication.startActivity(intent)
        // Ends the current process after the restart intent is sent, so the app comes back up in a
        // fresh process.
        Runtime.getRuntime().exit(0)
    }

    private fun setAemEnvironmentOptions() {
        viewModelScope.launch {
            getAemEnvironmentOptionsUseCase().collect { result ->
                if (result is TaskResult.Success) {
                    _aemEnvironmentOptions.value = result.item
                }
            }
        }
    }

    fun onCheckAemEnvironmentOverride(isChecked: Boolean) {
        viewModelScope.launch {
            // The switch state is emitted before the value is persisted.
            _isAemEnvironmentOverrideEnabled.emit(isChecked)
            saveAemEnvironmentConfigOverrideEnabledUseCase(isChecked)
        }
    }

    fun saveAemEnvironmentConfig() {
        viewModelScope.launch {
            // Reads the persisted flag through the use case rather than the state flow. With the
            // override off, the selection is not saved but the restart still happens.
            if(getAemEnvironmentOverrideEnabled())
                saveAemEnvironmentConfigUseCase(_selectedAemEnvironment.value)
            // Runs inside the coroutine once the save above has finished, so the choice is
            // persisted before the restart.
            restartApp()
        }
    }

    /**
     * Only in-memory state changes here; the string is mapped through safeValueOf and nothing is
     * saved until saveAemEnvironmentConfig.
     */
    fun selectAemEnvironment(aemEnvironmentType: String) {
        val type = AemEnvironmentType.safeValueOf(aemEnvironmentType)
        _selectedAemEnvironment.value = type
    }
}
