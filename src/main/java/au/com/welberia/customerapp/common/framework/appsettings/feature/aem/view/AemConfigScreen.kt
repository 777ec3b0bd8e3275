/*
 * Renders a settings screen for overriding the AEM environment and wires it to a Koin-provided
 * AemConfigViewModel. AemConfigRoute collects the model's flows as Compose State and passes them,
 * with the model's methods as callbacks, into AemConfigScreen. The screen has a switch that
 * reports the override flag, a radio group of environment options marked enabled only while that
 * flag is true, and a save-and-relaunch button that calls the model's save method. Choosing an
 * option sends its display string back to the model. The preview draws the same screen from
 * provider options, with STAGING selected and the override on.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view.preview.AemConfigScreenPreviewParameterProvider
import au.com.welberia.customerapp.common.view.compose.RadioGroup
import au.com.welberia.customerapp.common.view.compose.UiRadioGroupItemData
import brand.BrandId
import theme.PrimaryButton
import nz.co.state.R
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme
import theme.LocalAppTheme

@Composable
fun AemConfigRoute(
    modifier: Modifier = Modifier,
    model: AemConfigViewModel = koinViewModel(),
) {
    // Options and selection are passed as State objects, so their values are read inside the
    // screen. The override flag is read here with .value, so a change to it recomposes this route
    // and passes the screen a new Boolean.
    AemConfigScreen(
        modifier = modifier,
        aemEnvironmentOptions = model.aemEnvironmentOptions.collectAsState(),
        selectedAemEnvironment = model.selectedAemEnvironment.collectAsState(),
        isAemEnvironmentOverrideEnabled = model.isAemEnvironmentOverrideEnabled.collectAsState().value,
        onSelectAemEnvironment = model::selectAemEnvironment,
        onSaveEnvironmentConfig = model::saveAemEnvironmentConfig,
        onCheckAemEnvironmentOverride = model::onCheckAemEnvironmentOverride,
    )
}

/**
 * @param isAemEnvironmentOverrideEnabled should always be read from [AemConfigViewModel.isAemEnvironmentOverrideEnabled]
 */
@Composable
fun AemConfigScreen(
    modifier: Modifier = Modifier,
    aemEnvironmentOptions: State<List<AemEnvironmentType>>,
    selectedAemEnvironment: State<AemEnvironmentType>,
    isAemEnvironmentOverrideEnabled: Boolean,
    onSelectAemEnvironment: (String) -> Unit,
    onSaveEnvironmentConfig: () -> Unit,
    onCheckAemEnvironmentOverride: (Boolean) -> Unit,
) {
    // Switch state, seeded once from the override flag
    var isChecked by remember {
        // remember has no key, so this value is taken only on first composition. A later change to
        // isAemEnvironmentOverrideEnabled does not reset the switch, while the radio items below
        // read the parameter directly.
        mutableStateOf(isAemEnvironmentOverrideEnabled)
    }
    Surface(
        modifier = modifier,
        color = LocalAppTheme.current.colors.background,
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(R.dimen.spacing_4x)),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.aem_environment),
                    modifier = modifier,
                )
                // The local state is set first so the switch moves at once, then the new value is
                // forwarded to the model.
                Switch(checked = isChecked, onCheckedChange = {
                    isChecked = it
                    onCheckAemEnvironmentOverride.invoke(it)
                })
            }
            Divider()
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_3x)))
            // Each option's display string is both its id and its title. For example, with STAGING
            // selected, only the STAGING item gets selected = true. Every item gets the same
            // enabled value, so turning the flag off marks all options disabled together.
            val items = aemEnvironmentOptions.value.map {
                UiRadioGroupItemData(
                    id = it.display,
                    title = it.display,
                    selected = it == selectedAemEnvironment.value,
                    enabled = isAemEnvironmentOverrideEnabled,
                )
            }
            // The click handler passes item.id, which is the display string, so the model has to
            // match an environment by its display text.
            RadioGroup(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp),
                items = items,
                onClick = { onSelectAemEnvironment.invoke(it.id) },
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_3x)))
            // Saving does nothing here beyond calling onSaveEnvironmentConfig. The test tag gives
            // UI tests a fixed handle on this button.
            PrimaryButton(
                text = stringResource(id = R.string.save_and_relaunch_app),
                onClick = onSaveEnvironmentConfig,
                modifier = Modifier.semantics {
                    testTag = "button_select_save_and_relaunch_app"
                },
            )
        }
    }
}

@Preview
@Composable
fun AemConfigScreenPreview(
    @PreviewParameter(AemConfigScreenPreviewParameterProvider::class) aemEnvironmentOptions: List<AemEnvironmentType>,
) {
    // The screen is wrapped in AppTheme so that LocalAppTheme.current, which the Surface uses for
    // its background colour, has a value in the preview.
    AppTheme(BrandId.NRMA, false) {
        AemConfigScreen(
            aemEnvironmentOptions = remember { mutableStateOf(aemEnvironmentOptions) },
            selectedAemEnvironment = remember { mutableStateOf(AemEnvironmentType.STAGING) },
            isAemEnvironmentOverrideEnabled = true,
            onSelectAemEnvironment = {},
            onSaveEnvironmentConfig = {},
            onCheckAemEnvironmentOverride = {},
        )
    }
}
