/*
 * Maps amendment domain models onto the app's view components, either building a new view or
 * configuring one already on screen. Header helpers pair each text setter with an enable flag
 * computed from the same value, so content and slot stay in step. Input helpers do nothing for a
 * null input, need every option to have a non-null value, and report selections as the chosen
 * value string. Checkbox helpers inflate a shared layout and fill it from nullable fields.
 */
package au.com.welberia.customerapp.feature.policy.amendment.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import au.com.welberia.android.components.content.InfoLabelTickCrossView
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.android.components.content.SectionHeaderView
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.android.components.forminput.FormInputDropDown
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.util.setMaxLength
import app.ui.forms.AbstractFormInput
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.android.components.forminput.DropDownItem
import au.com.welberia.android.components.forminput.FormInputItem
import au.com.welberia.customerapp.util.isNotNullOrEmpty
import theme.LinkButton
import theme.LocalDimensions
import theme.LocalAppTheme
import nz.co.state.R

/**
 * With no action text, setContent is never called and an empty ComposeView is returned; otherwise
 * a themed LinkButton sits at the end, padded on every side but the end.
 */
internal fun Action.toTextLink(context: Context, onClick: () -> Unit): ComposeView {
    return ComposeView(context).apply {
        this@toTextLink.text?.let { linkText ->
            setContent {
                Box(
                    contentAlignment = Alignment.CenterEnd,
                    propagateMinConstraints = false,
                    modifier = Modifier
                        .background(LocalAppTheme.current.colors.background, RectangleShape)
                        .padding(
                            start = LocalDimensions.current.spacing,
                            top = LocalDimensions.current.spacing,
                            bottom = LocalDimensions.current.spacing
                        )
                ) {
                    LinkButton(text = linkText, onClick = onClick)
                }
            }
        }
    }
}

internal fun AmendmentsHeader.toInfoLabelView(context: Context): InfoLabelView {
    return InfoLabelView(context, null).apply {
        // The labelled receiver reads title and description from the header, not from the
        // InfoLabelView that apply makes the inner receiver.
        setTitleText(this@toInfoLabelView.title)
        enableTitle = this@toInfoLabelView.title.isNotNullOrEmpty()
        setDescriptionText(this@toInfoLabelView.description)
        enableDescription = this@toInfoLabelView.description.isNotNullOrEmpty()
        // Unqualified details, overline and textLink resolve against the view first, so same-named
        // InfoLabelView members would change what is read.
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
    // Only null is checked here, unlike the info label builders, so an empty title or description
    // still reaches the setter.
    val amendmentsHeader = SectionHeaderView(context, null)
    title?.let {
        amendmentsHeader.setHeader(it)
    }
    description?.let {
        amendmentsHeader.setDescription(it)
    }
    amendmentsHeader.updateLayout()
    return amendmentsHeader
}

internal fun AmendmentsHeader.toInfoLabelTickCrossView(context: Context): InfoLabelTickCrossView {
    return InfoLabelTickCrossView(context, null).apply {
        setTitleText(this@toInfoLabelTickCrossView.title)
        enableTitle = this@toInfoLabelTickCrossView.title.isNotNullOrEmpty()
        setDescriptionText(this@toInfoLabelTickCrossView.description)
        enableDescription = this@toInfoLabelTickCrossView.description.isNotNullOrEmpty()
        setDetailsText(details)
        enableDetails = details.isNotNullOrEmpty()
        setOverlineText(overline)
        enableOverline = overline.isNotNullOrEmpty()
    }
}

internal fun InfoLabelView.configureToAmendments(
    amendmentsHeader: AmendmentsHeader?,
    onLinkActionClick: (() -> Unit)? = null
) {
    // A null header leaves every field and listener as it was.
    amendmentsHeader?.let { header ->
        setTitleText(header.title)
        enableTitle = header.title.isNotNullOrEmpty()
        setDescriptionText(header.description)
        enableDescription = header.description.isNotNullOrEmpty()
        setDetailsText(header.details)
        enableDetails = header.details.isNotNullOrEmpty()
        setOverlineText(header.overline)
        enableOverline = header.overline.isNotNullOrEmpty()
        setLinkActionText(header.textLink?.text)
        enableLinkAction = header.textLink?.text.isNotNullOrEmpty()
        // Without a callback no listener is set, so an earlier one stays attached.
        onLinkActionClick?.let {
            setLinkActionListener(it)
        }
    }
}

internal fun SectionHeaderView.configureToAmendments(amendmentsHeader: AmendmentsHeader?) {
    amendmentsHeader?.let { header ->
        header.title?.let {
            setHeader(it)
        }
        header.description?.let {
            setDescription(it)
        }
        updateLayout()
    }
}

internal fun AbstractFormInput.configureToAmendments(optionsInput: OptionsInput?) {
    // Only the label is applied; description, value and placeholder are ignored.
    optionsInput?.let { input ->
        setLabel(input.label)
    }
}

internal fun FormInputText.configureToAmendments(
    optionsInput: OptionsInput?,
    showHint: Boolean = false
) {
    optionsInput?.let { input ->
        setLabel(input.label)
        input.description?.let {
            setHelperText(it)
        }
        editText?.setText(input.value)

        // The placeholder goes to exactly one slot: the hint when showHint is true, otherwise the
        // placeholder text.
        if (showHint) {
            setHint(input.placeholder)
        } else {
            setPlaceholderText(input.placeholder)
        }

        // A null maximumLength skips this; otherwise toInt() is applied, so 50 becomes
        // setMaxLength(50).
        input.maximumLength?.toInt()?.let { maxLength ->
            editText?.setMaxLength(maxLength)
        }

        // The link is visible only when it has text; a null textLink skips both calls and leaves
        // the link as it was.
        input.textLink?.let { textLink ->
            setTextLink(textLink.text)
            setTextLinkVisible(textLink.text != null)
        }
    }
}

internal fun FormInputDropDown.setUpDropDown(
    optionsInput: OptionsInput?,
    onItemSelected: (dropDownItemValue: String) -> Unit,
    onIllegalStateException: () -> Unit
) {
    // If the input or its options are null nothing is configured: no items, listener, border,
    // title or hint.
    optionsInput?.let { input ->
        input.options?.let {
            // An IllegalStateException from addItems goes to the callback and setup carries on,
            // still applying listener, title and hint.
            try {
                // Each option needs a non-null value because toDropDownItem asserts it; that
                // NullPointerException is not handled by this catch.
                addItems(it.map { optionsInputItem ->
                    optionsInputItem.toDropDownItem()
                })
            } catch (ise: IllegalStateException) {
                onIllegalStateException()
            }

            // The listener's arguments are ignored and the value is read back from the drop-down;
            // a null selection gives no callback.
            setItemClickListener { _, _ ->
                this.getSelectedItemValue()?.let { finalValue ->
                    onItemSelected(finalValue)
                }
            }

            enableBorder = true
            setTitleText(input.label)
            setTitleVisible(input.label.isNotNullOrEmpty())
            setHint(input.placeholder)
        }
    }
}

internal fun OptionsInputItem.toDropDownItem(): DropDownItem {
    return DropDownItem(value!!, label, selected)
}

internal fun FormInputRadioGroup.setUpRadioGroup(
    optionsInput: OptionsInput?,
    onItemSelected: (selectedItemValue: String) -> Unit,
    onIllegalStateException: () -> Unit
) {
    optionsInput?.let { input ->
        input.options?.let {
            try {
                // Same precondition and error handling as the drop-down: a null option value
                // throws, an IllegalStateException goes to the callback.
                addItems(it.map { optionsInputItem ->
                    optionsInputItem.toRadioGroupItem()
                }, true)
            } catch (ise: IllegalStateException) {
                onIllegalStateException()
            }

            setItemSelectedListener {
                this.selectedItemValue?.let { finalValue ->
                    onItemSelected(finalValue)
                }
            }
        }
    }
}

internal fun OptionsInputItem.toRadioGroupItem(): RadioGroupItem {
    // A missing enabled flag becomes false, so enabled = null builds a disabled item, while
    // selected is passed as is, null included.
    return RadioGroupItem(
        value!!,
        label,
        description,
        enabled = enabled ?: false,
        checked = selected
    )
}

internal fun OptionsInputItem.toCheckBoxGroupItem(
    value: String
): FormInputItem {
    // The key comes from the value argument, not the option's own value; enabled and checked both
    // fall back to false when null.
    return FormInputItem(
        value,
        label,
        description,
        enabled = enabled ?: false,
        checked = selected ?: false
    )
}

@SuppressLint("InflateParams")
internal fun OptionsInputItem.toInflatedFormInputCheckBox(
    context: Context,
): FormInputCheckBox? {
    // Inflated without a parent; if the root is not a FormInputCheckBox the cast yields null,
    // later calls are skipped and null is returned.
    val checkBox = LayoutInflater.from(context)
        .inflate(R.layout.checkbox_right_aligned, null) as? FormInputCheckBox
    selected?.let {
        checkBox?.setChecked(it)
    }
    // Title and description are only ever made visible here, never hidden, so a null label leaves
    // the title at its layout default.
    label?.let {
        checkBox?.setTitleText(it)
        checkBox?.setTitleVisible(true)
    }
    description?.let {
        checkBox?.setDescriptionText(it)
        checkBox?.setDescriptionVisible(true)
    }
    return checkBox
}

@SuppressLint("InflateParams")
internal fun OptionsInput.toInflatedFormInputCheckBox(
    context: Context,
): FormInputCheckBox? {
    // Same steps as the OptionsInputItem version, reading selected, label and description from the
    // input itself.
    val checkBox = LayoutInflater.from(context)
        .inflate(R.layout.checkbox_right_aligned, null) as? FormInputCheckBox
    selected?.let {
        checkBox?.setChecked(it)
    }
    label?.let {
        checkBox?.setTitleText(it)
        checkBox?.setTitleVisible(true)
    }
    description?.let {
        checkBox?.setDescriptionText(it)
        checkBox?.setDescriptionVisible(true)
    }
    return checkBox
}
