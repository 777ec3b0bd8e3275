/*
 * Shows the environment settings in Compose. A fragment hosts EnvironmentConfigRoute, which
 * collects the view model's StateFlows and turns them into radio groups, an IP field, a switch and
 * a save button. Each user action calls straight back into the view model, which owns the state.
 * The composable itself keeps only the IP being typed and the switch position.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.EnvironmentType
import au.com.welberia.customerapp.common.view.compose.RadioGroup
import au.com.welberia.customerapp.common.view.compose.UiRadioGroupItemData
import nz.co.state.R
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme
import theme.LocalAppTheme
import theme.PrimaryButton
import theme.SecondaryButton

/** The app settings' environment tab: [EnvironmentConfigRoute] in the app's theme. */
class EnvironmentConfigFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { AppTheme { EnvironmentConfigRoute() } }
        }
}

/**
 * The environments to choose from; the local mock's server address and the BFF mock's environment
 * show only while that environment is chosen. Saving relaunches the app.
 */
@Composable
fun EnvironmentConfigRoute(model: EnvironmentConfigViewModel = koinViewModel()) {
    val environments by model.environmentOptions.collectAsState()
    val selected by model.selectedEnvironment.collectAsState()
    val showLocalMock by model.showLocalMockConfigOptions.collectAsState()
    val showBffMock by model.showBffEnvironmentOptions.collectAsState()
    val bffEnvironments by model.bffMockEnvironments.collectAsState()
    val selectedBff by model.selectedBffMockEnvironment.collectAsState()
    val mockIp by model.mockConfigIp.collectAsState()
    // Keyed on mockIp: the edit buffer is reset to the stored address whenever the view model
    // emits a different one. Typing alone does not reach the view model until the save IP button
    // is pressed.
    var ip by remember(mockIp) { mutableStateOf(mockIp) }
    // Held only in composition, the switch starts unchecked each time the route enters
    // composition. Its value reaches the view model only through onCheckedChange.
    var simulateLegacyAppUpgrade by remember { mutableStateOf(false) }

    Surface(color = LocalAppTheme.current.colors.background) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The callback hands back the item id, which toRadioItems sets to the environment's
            // display text, so selectEnvironment receives that text rather than the enum.
            RadioGroup(items = environments.toRadioItems(selected)) { model.selectEnvironment(it.id) }
            if (showLocalMock) {
                OutlinedTextField(
                    value = ip,
                    onValueChange = { ip = it },
                    label = { Text(stringResource(R.string.app_settings_environment_local_mock_ip)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                // Only this button writes the typed IP to the view model; leaving the screen
                // without pressing it keeps the old address.
                SecondaryButton(text = stringResource(R.string.app_settings_environment_save_ip), onClick = { model.saveLocalMockIpAddress(ip) })
            }
            if (showBffMock) {
                RadioGroup(items = bffEnvironments.toRadioItems(selectedBff)) { model.selectBffMockEnvironment(it.id) }
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.app_settings_environment_simulate_legacy_app_upgrade), modifier = Modifier.weight(1f))
                // Each flip is saved at once, independent of the main save button.
                Switch(checked = simulateLegacyAppUpgrade, onCheckedChange = {
                    simulateLegacyAppUpgrade = it
                    model.saveSimulateLegacyAppUpgradeSetting(it)
                })
            }
            // A method reference: the view model saves the selections it already holds, so IP text
            // that was typed but not saved is not included.
            PrimaryButton(text = stringResource(R.string.save_and_relaunch_app), onClick = model::saveEnvironmentConfig)
        }
    }
}

/**
 * Builds one radio item per environment, with both id and title set to the display text. Only the
 * item equal to selected is marked, so none is marked when selected is not in the list. Two
 * environments with the same display text would share an id.
 */
private fun List<EnvironmentType>.toRadioItems(selected: EnvironmentType) =
    map { UiRadioGroupItemData(id = it.display, title = it.display, selected = it == selected) }
