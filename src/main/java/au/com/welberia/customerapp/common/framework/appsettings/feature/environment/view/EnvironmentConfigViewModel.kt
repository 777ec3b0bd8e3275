/*
 * Backs a settings screen for choosing which backend environment the app talks to. It exposes
 * read-only state flows that start from the stored environment and mock IP, then fill in from the
 * option use cases. Selecting an environment only changes in-memory state and the two visibility
 * flags; saveEnvironmentConfig persists that choice and restarts the app. The BFF mock choice,
 * mock IP and legacy upgrade flag are persisted straight away in viewModelScope coroutines. The
 * init block comes after every property declaration, so the loading coroutine finds all its flows
 * initialized.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.EnvironmentType
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetBffMockEnvironmentOptionsUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetCurrentBffMockEnvironmentUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetCurrentEnvironmentUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetEnvironmentOptionsUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetMockConfigIpUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveBffMockEnvironmentUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveEnvironmentConfigUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveLegacyAppUpgradeSettingUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveMockConfigIpUseCase
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.util.restartApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class EnvironmentConfigViewModel(
    private val getCurrentEnvironmentUseCase: GetCurrentEnvironmentUseCase,
    private val getEnvironmentOptionsUseCase: GetEnvironmentOptionsUseCase,
    private val saveMockConfigIpUseCase: SaveMockConfigIpUseCase,
    private val getMockConfigIpUseCase: GetMockConfigIpUseCase,
    private val saveEnvironmentConfigUseCase: SaveEnvironmentConfigUseCase,
    private val saveLegacyAppUpgradeSettingUseCase: SaveLegacyAppUpgradeSettingUseCase,
    private val getBffMockEnvironmentOptionsUseCase: GetBffMockEnvironmentOptionsUseCase,
    private val getCurrentBffMockEnvironmentUseCase: GetCurrentBffMockEnvironmentUseCase,
    private val saveBffMockEnvironmentUseCase: SaveBffMockEnvironmentUseCase,
    private val iagApplication: IAGApplication
) : ViewModel() {

    /**
     * Starts empty and is replaced only when the general options flow yields a Success result.
     */
    private val _environmentOptions = MutableStateFlow<List<EnvironmentType>>(emptyList())
    val environmentOptions: StateFlow<List<EnvironmentType>> = _environmentOptions.asStateFlow()

    /**
     * The two visibility flags and the selected environment each call getCurrentEnvironmentUseCase
     * separately at construction, so all three start from the stored environment.
     */
    private val _showLocalMockConfigOptions = MutableStateFlow(
        isCurrentEnvironmentLocalMock()
    )
    val showLocalMockConfigOptions: StateFlow<Boolean> = _showLocalMockConfigOptions.asStateFlow()

    private val _selectedEnvironment = MutableStateFlow(getCurrentEnvironment())
    val selectedEnvironment: StateFlow<EnvironmentType> = _selectedEnvironment.asStateFlow()

    private val _showBffEnvironmentOptions = MutableStateFlow(
        isCurrentEnvironmentBffMock()
    )
    val showBffEnvironmentOptions: StateFlow<Boolean> = _showBffEnvironmentOptions.asStateFlow()

    private val _bffMockEnvironments = MutableStateFlow<List<EnvironmentType>>(emptyList())
    val bffMockEnvironments: StateFlow<List<EnvironmentType>> =
        _bffMockEnvironments.asStateFlow()

    /**
     * Shows DEV until the current BFF mock environment is read in loadEnvironmentOptions, and
     * stays DEV if that read yields no item.
     */
    private val _selectedBffMockEnvironment = MutableStateFlow(EnvironmentType.DEV)
    val selectedBffMockEnvironment: StateFlow<EnvironmentType> =
        _selectedBffMockEnvironment.asStateFlow()

    /**
     * Seeded from storage once; afterwards it changes only through saveLocalMockIpAddress.
     */
    private val _mockConfigIp = MutableStateFlow(getMockConfigIpUseCase())
    val mockConfigIp = _mockConfigIp

    init {
        loadEnvironmentOptions()
    }

    private fun getCurrentEnvironment(): EnvironmentType {
        return getCurrentEnvironmentUseCase()
    }

    private fun isCurrentEnvironmentBffMock(): Boolean {
        return getCurrentEnvironment() == EnvironmentType.BFF_MOCK
    }

    private fun isCurrentEnvironmentLocalMock(): Boolean {
        return getCurrentEnvironment() == EnvironmentType.LOCAL_MOCK
    }

    private fun loadEnvironmentOptions() {
        // The collect on the combined flow suspends until that flow completes, so the current BFF
        // environment is collected only after both option flows have finished.
        viewModelScope.launch {
            // Collect environment options flow
            combine(
                getEnvironmentOptionsUseCase(),
                getBffMockEnvironmentOptionsUseCase()
            ) { environmentsResult, bffMockEnvironmentsResult ->
                listOf(environmentsResult, bffMockEnvironmentsResult)
            }.collect { results ->
                // Update environments list if success
                results.first().let { result ->
                    if (result is TaskResult.Success) {
                        // A Success carrying no item clears the list to empty, while a non-Success
                        // result leaves the previous list in place.
                        val environments = result.itemOrNull() ?: emptyList()
                        _environmentOptions.value = environments
                    }
                }

                // The combined list always has exactly two entries, so last() is the BFF mock
                // options result and first() the general one.
                results.last().let { result ->
                    if (result is TaskResult.Success) {
                        val environments = result.itemOrNull() ?: emptyList()
                        _bffMockEnvironments.value = environments
                    }
                }
            }

            // Collect current BFF environment flow
            getCurrentBffMockEnvironmentUseCase().collect { result ->
                result.itemOrNull()?.let { currentEnvironment ->
                    _selectedBffMockEnvironment.value = currentEnvironment
                }
            }
        }
    }

    fun saveEnvironmentConfig() {
        // The save runs in a coroutine and restartApp is called once it returns, so the selected
        // environment is persisted before the restart.
        viewModelScope.launch {
            // This reads the selection at the moment the coroutine runs, so it saves whatever
            // selectEnvironment last set.
            saveEnvironmentConfigUseCase(_selectedEnvironment.value)
            iagApplication.restartApp(TAG)
        }

    }

    fun saveLocalMockIpAddress(ip: String) {
        viewModelScope.launch {
            saveMockConfigIpUseCase(ip)
            // Reads the value back from storage rather than using the argument, so the UI shows
            // what was actually stored.
            _mockConfigIp.value = getMockConfigIpUseCase()
        }
    }

    /**
     * Fire-and-forget save; no state flow reflects this setting.
     */
    fun saveSimulateLegacyAppUpgradeSetting(simulateLegacyAppUpgrade: Boolean) {
        viewModelScope.launch { saveLegacyAppUpgradeSettingUseCase(simulateLegacyAppUpgrade) }
    }

    /**
     * Unlike selectEnvironment, this persists the choice immediately and needs no restart call
     * here.
     */
    fun selectBffMockEnvironment(environmentType: String) {
        val selectedEnvironment = EnvironmentType.safeValueOf(environmentType)
        viewModelScope.launch {
            saveBffMockEnvironmentUseCase(selectedEnvironment)
            // The UI state is updated only after the save returns, so the shown selection never
            // runs ahead of what was stored.
            _selectedBffMockEnvironment.value = selectedEnvironment
        }
    }

    /**
     * Nothing is saved here; the choice survives only if saveEnvironmentConfig is called
     * afterwards.
     */
    fun selectEnvironment(environmentType: String) {
        val selectedEnvironment = EnvironmentType.safeValueOf(environmentType)
        _selectedEnvironment.value = selectedEnvironment
        // The two flags are compared against different values, so at most one is true. For
        // example, LOCAL_MOCK shows the local mock options and hides the BFF options, and any
        // other environment hides both.
        _showLocalMockConfigOptions.value = selectedEnvironment == EnvironmentType.LOCAL_MOCK
        _showBffEnvironmentOptions.value = selectedEnvironment == EnvironmentType.BFF_MOCK
    }
}
