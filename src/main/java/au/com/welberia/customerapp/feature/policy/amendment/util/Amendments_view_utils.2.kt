package au.com.welberia.customerapp.feature.policy.amendment.util

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.android.components.content.SectionHeaderView
import au.com.welberia.android.components.forminput.CocEventCallback
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.util.isNotNullOrEmpty
import theme.LinkButton as BrandTextLink
import theme.LocalAppTheme as LocalTheme
import theme.LocalDimensions

// The amendment view helpers that build without the form inputs the rest of Amendments_view_utils
// uses (the amendment screens' header, section header and text link, and the radio items).

internal fun Action.toTextLink(context: Context, onClick: () -> Unit): ComposeView {
    return ComposeView(context).apply {
        // With no link text, setContent is never called and the returned ComposeView stays empty.
        this@toTextLink.text?.let { linkText ->
            setContent {
                Box(
                    contentAlignment = Alignment.CenterEnd,
                    propagateMinConstraints = false,
                    modifier = Modifier
                        .background(LocalTheme.current.colors.background, RectangleShape)
                        .padding(
                            start = LocalDimensions.current.spacing,
                            top = LocalDimensions.current.spacing,
                            bottom = LocalDimensions.current.spacing
                        )
                ) {
                    BrandTextLink(text = linkText, onClick = onClick)
                }
            }
        }
    }
}

internal fun AmendmentsHeader.toInfoLabelView(context: Context): InfoLabelView {
    return InfoLabelView(context, null).apply {
        setTitleText(this@toInfoLabelView.title)
        // Each section is shown only when its text is non-null and non-empty, so an empty string
        // hides it rather than showing a blank row.
        enableTitle = this@toInfoLabelView.title.isNotNullOrEmpty()
        setDescriptionText(this@toInfoLabelView.description)
        enableDescription = this@toInfoLabelView.description.isNotNullOrEmpty()
        setDetailsText(details)
        enableDetails = details.isNotNullOrEmpty()
        setOverlineText(overline)
        enableOverline = overline.isNotNullOrEmpty()
        setLinkActionText(textLink?.text)
        enableLinkAction = textLink?.text.isNotNullOrEmpty()
    }
}

@PolicySuite
internal fun AmendmentsHeader.toSectionHeaderView(
    context: Context
): SectionHeaderView {
    val amendmentsHeader = SectionHeaderView(context, null)
    // Null title or description leaves the view's existing text unchanged rather than clearing it.
    title?.let {
        amendmentsHeader.setHeader(it)
    }
    description?.let {
        amendmentsHeader.setDescription(it)
    }
    // Called after setting text so the layout reflects which parts were set.
    amendmentsHeader.updateLayout()
    return amendmentsHeader
}

internal fun OptionsInputItem.toRadioGroupItem(): CocEventCallback {
    return CocEventCallback(
        value!!,
        label,
        description,
        enabled = enabled ?: false,
        checked = selected
    )
}
