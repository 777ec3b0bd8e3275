/*
 * Supplies Compose previews with one list of six AEM environment types, so a preview using this
 * provider renders the config screen once with all of those options.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType

class AemConfigScreenPreviewParameterProvider : PreviewParameterProvider<List<AemEnvironmentType>> {
    /**
     * The getter builds a new sequence on each read, and that sequence yields a single element.
     */
    override val values: Sequence<List<AemEnvironmentType>>
        get() = sequenceOf(
            listOf(
                AemEnvironmentType.LOCAL_MOCK,
                AemEnvironmentType.REMOTE_MOCK,
                AemEnvironmentType.TEST,
                AemEnvironmentType.STAGING,
                AemEnvironmentType.CMS_STAGING,
                AemEnvironmentType.PROD,
            )
        )
}
