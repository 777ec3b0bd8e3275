/*
 * Supplies preview input for the environment configuration screen: one list of seven
 * EnvironmentType values, from LOCAL_MOCK to PRODUCTION, in the order written here.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.EnvironmentType

class EnvironmentConfigScreenPreviewParameterProvider : PreviewParameterProvider<List<EnvironmentType>> {
    /**
     * The getter builds a fresh one-element sequence on each read, so the tooling renders a single
     * preview that gets the whole list.
     */
    override val values: Sequence<List<EnvironmentType>>
        get() = sequenceOf(
            listOf(
                EnvironmentType.LOCAL_MOCK,
                EnvironmentType.REMOTE_MOCK,
                EnvironmentType.SYS,
                EnvironmentType.DEV,
                EnvironmentType.TST,
                EnvironmentType.STAGING,
                EnvironmentType.PRODUCTION,
            )
        )
}
