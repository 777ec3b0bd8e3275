/*
 * Builds Android views from Field data objects, and fills existing views from them. createField is
 * the entry point. It stores the screen name in the shared AutomationTestingTags.screen, then
 * dispatches on fieldType to one builder per kind. Each builder creates a view, copies over
 * whichever Field properties are non-null, and wraps any Action in an AppAction that is handed to
 * the caller's onAction callback. Builders that tag views for automation read that shared screen
 * value through getAutomationTag, so it must be set before they run. The bind extensions and alert
 * helpers apply the same mapping to views that already exist, turning AlertLevel into AlertBox or
 * AlertInlineView styles and wiring up their buttons and links.
 */
package au.com.welberia.customerapp.common.view.mapper

import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.welberia.android.components.alertstatus.AlertStatus
import au.com.welberia.android.components.alertinline.AlertType
import app.buttons.LayoutableFieldView
import app.buttons.SecondaryButtonField
import theme.DocumentItemView
import au.com.welberia.customerapp.util.isNotNullOrEmpty
import theme.DividerStyle
import app.cache.views.BulletItemView
import app.cache.views.GeneralFieldView
import app.cache.views.IconItemView
import app.cache.views.LastDividerView
import app.cache.views.MessageItemView
import app.cache.views.TickItemView
import app.cache.views.ValueListItemView
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.android.components.forminput.DropDownItem
import au.com.welberia.android.components.forminput.FormInputItem
import components.forminput.FormInputLayout
import app.progress.ProgressStepView
import theme.StatusType
import au.com.welberia.android.components.content.InfoLabelTickCrossType
import theming.resolveColor
import au.com.welberia.customerapp.util.setMargins
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible
import nz.co.state.R
import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.alertinline.AlertInlineView
import au.com.welberia.android.components.button.TextLinkButton
import au.com.welberia.android.components.content.ActionView
import au.com.welberia.android.components.content.InfoLabelTickCrossView
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.android.components.content.actionIcon
import au.com.welberia.android.components.content.SectionHeaderView
import au.com.welberia.android.components.field.DefaultContentView
import au.com.welberia.android.components.field.HeaderView
import au.com.welberia.android.components.field.IconButtonView
import au.com.welberia.android.components.field.LargeIconItemView
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.android.components.forminput.FormInputCheckBoxGroup
import au.com.welberia.android.components.forminput.FormInputDropDown
import au.com.welberia.android.components.forminput.FormInputEmail
import au.com.welberia.android.components.forminput.FormInputMobile
import au.com.welberia.android.components.forminput.FormInputMultilineText
import au.com.welberia.android.components.forminput.FormInputPhone
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionComponentType
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldFlag
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.component.IconAttributes
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.feature.claims.lodgement.view.component.VehicleDiagramView
import au.com.welberia.customerapp.util.overrideColors
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat

/**
 * A null flags list counts as not having the flag, so the result is false rather than null.
 */
fun Field.hasFlag(
    flag: FieldFlag,
) = flags?.contains(flag) ?: false

/**
 * Binding is skipped when there is no action, so such a view keeps its own default text and has no
 * listener. The divider type is still applied either way.
 */
private fun getActionView(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val actionView = ActionView(context, null)
    if (field.action != null) {
        actionView.bind(field, onAction)
    }
    field.dividerType?.let {
        actionView.setDividerType(it)
    }
    return actionView
}

/**
 * Builds the view for both Default and StatusItem fields. Each optional part is added only when
 * its source property is non-null, and nested fields are built recursively through createField.
 */
private fun getDefaultField(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val defaultContentView = DefaultContentView(context)

    field.labelName?.let {
        defaultContentView.setLabelName(it)
    }
    // A null list and an empty list both leave the label value unset; otherwise every entry is
    // passed as a vararg value.
    field.listValue?.let { list ->
        list.takeIf { it.isNotEmpty() }?.let {
            defaultContentView.setLabelValue(*it.toTypedArray())
        }
    }

    AutomationTestingTags.screen?.let { tag ->
        defaultContentView.tag = getAutomationTag(tag, field)
    }

    // A field with an action must give it text, because the non-null assertion throws otherwise.
    field.action?.let { action ->
        defaultContentView.setActionButton(action.text!!) {
            onAction(AppAction(action))
        }
    }
    // The status level is turned into an AlertStatus by getStatusBackground, so Error or a null
    // level shows as Info.
    field.status?.let {
        val statusStyle = getStatusBackground(it.level)
        val statusText = it.text
        defaultContentView.setStatus(statusStyle, statusText)
    }
    field.description?.let {
        defaultContentView.setDescription(it)
    }
    field.message?.text?.let {
        defaultContentView.setMessageText(it)
    }

    // The message text and the message action are independent; either one can appear without the
    // other.
    field.message?.action?.let { action ->
        defaultContentView.addActionButton(
            action.text!!,
        ) {
            onAction(AppAction(action))
        }
    }

    // The click handler reads field.linkAction again when tapped, rather than capturing the action
    // found here.
    field.linkAction?.text?.let { text ->
        GeneralFieldView.addLinkActionText(
            defaultContentView,
            text,
        ) {
            field.linkAction?.let { onAction(AppAction(it)) }
        }
    }

    // The error's level supplies both the icon and its spoken description from getIconDescription.
    field.error?.let {
        GeneralFieldView.addErrorMessage(
            defaultContentView,
            it.level.alertIcon,
            getIconDescription(it.level, context),
            it.text,
        )
    }

    // Passing null as the screen type makes each createField call reset
    // AutomationTestingTags.screen to null. The children therefore get no automation tag, and the
    // shared value stays null after this loop. Children whose type has no builder return null and
    // are skipped.
    field.fields?.forEach { inputField ->
        createField(inputField, context, null, onAction)?.let { defaultContentView.setListItemField(it) }
    }

    // Runs only after every part above has been added to the view.
    defaultContentView.applyConstraints()
    return defaultContentView
}

/**
 * Builds the Alternate field type: a titled block with optional description lines and a link.
 */
private fun getSectionContentView(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val sectionContentView = LastDividerView(context)

    field.labelName?.let {
        sectionContentView.setTitle(it)
    }

    AutomationTestingTags.screen?.let { tag ->
        sectionContentView.tag = getAutomationTag(tag, field)
    }

    field.listValue?.let { list ->
        list.takeIf { it.isNotEmpty() }?.let {
            sectionContentView.setDescription(*it.toTypedArray())
        }
    }
    field.linkAction?.text?.let { text ->
        LastDividerView.addLinkActionText(
            sectionContentView,
            text,
        ) {
            field.linkAction?.let { onAction(AppAction(it)) }
        }
    }
    sectionContentView.applyConstraints()
    return sectionContentView
}

private fun getDisclosureView(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val iconButtonView = IconButtonView(context)

    field.labelName?.let {
        iconButtonView.setLabelName(it)
    }
    // A non-null listValue must hold at least one entry, because get(0) throws on an empty list.
    // Only the first entry is shown.
    field.listValue?.get(0)?.let {
        iconButtonView.setLabelValue(it)
    }
    // The AppAction is marked as a disclosure, unlike the icon button below, which sends the same
    // kind of action without that flag.
    field.action?.let { action ->
        iconButtonView.setOnClickListener {
            onAction(AppAction(action, isDisclosure = true))
        }
    }

    // The field's icon goes into the secondary icon slot here, while getIconButtonView puts it in
    // the main icon slot.
    field.icon?.let {
        iconButtonView.setSecondaryIcon(getIcon(it))
    }

    AutomationTestingTags.screen?.let { tag ->
        iconButtonView.tag = getAutomationTag(tag, field)
    }

    iconButtonView.applyConstraints()
    return iconButtonView
}

/**
 * Requires field.action to be non-null, because the assertion throws otherwise. Missing action
 * text gives a button with an empty label.
 */
fun getPrimaryButtonField(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val layoutableFieldView = LayoutableFieldView(context)

    val action = field.action!!
    layoutableFieldView.setLabelAndClick(action.text ?: "") {
        onAction(AppAction(action))
    }

    AutomationTestingTags.screen?.let { tag ->
        layoutableFieldView.tag = getAutomationTag(tag, field)
    }

    return layoutableFieldView
}

/**
 * Stricter than the primary button: both the action and its text must be non-null, or the
 * assertions throw.
 */
private fun getSecondaryButtonField(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val secondaryButtonField = SecondaryButtonField(context)

    val action = field.action!!
    secondaryButtonField.setLabelAndClick(action.text!!) {
        onAction(AppAction(action))
    }

    AutomationTestingTags.screen?.let { tag ->
        secondaryButtonField.tag = getAutomationTag(tag, field)
    }

    return secondaryButtonField
}

/**
 * Shows only the first list value, with no label name. As with the disclosure view, a non-null
 * listValue must not be empty.
 */
fun getIconButtonView(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val iconButtonView = IconButtonView(context)

    field.listValue?.get(0)?.let {
        iconButtonView.setLabelValue(it)
    }

    AutomationTestingTags.screen?.let { tag ->
        iconButtonView.tag = getAutomationTag(tag, field)
    }

    field.icon?.let {
        iconButtonView.setIcon(getIcon(it))
    }

    field.action?.let { action ->
        iconButtonView.setOnClickListener {
            onAction(AppAction(action))
        }
    }

    iconButtonView.applyConstraints()
    return iconButtonView
}

/**
 * If there is no action, or the action has no text, the link is returned with no text and no click
 * listener.
 */
fun getTextLinkButtonField(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val textLinkButton = TextLinkButton(context, null)

    field.action?.let { action ->
        action.text?.let { text ->
            textLinkButton.setText(text)
            textLinkButton.setOnClickListener {
                onAction(AppAction(action))
            }
        }
    }

    return textLinkButton
}

private fun getTickItemView(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val tickItemView = TickItemView(context)

    field.labelName?.let {
        tickItemView.setTitle(it)
    }

    field.description?.let {
        tickItemView.setSubtext(it)
    }

    field.linkAction?.text?.let {
        tickItemView.setActionText(it) { _ ->
            field.linkAction?.let { onAction(AppAction(it)) }
        }
    }

    // A null booleanValue shows the item as unchecked.
    tickItemView.setChecked(field.booleanValue ?: false)

    AutomationTestingTags.screen?.let { tag ->
        tickItemView.tag = getAutomationTag(tag, field)
    }

    return tickItemView
}

/**
 * Same layout rules as the tick item, but with no checked state and no automation tag.
 */
private fun getBulletListItemView(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val bulletItemView = BulletItemView(context)

    field.labelName?.let {
        bulletItemView.setTitle(it)
    }

    field.description?.let {
        bulletItemView.setSubtext(it)
    }

    field.linkAction?.text?.let {
        bulletItemView.setActionText(it) { _ ->
            field.linkAction?.let { onAction(AppAction(it)) }
        }
    }

    return bulletItemView
}

/**
 * Adds the first listValue entry as the value; a non-null but empty list makes get(0) throw.
 */
private fun getBulletListValueField(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val bulletValueItemView = ValueListItemView(context)

    field.labelName?.let {
        bulletValueItemView.setTitle(it)
    }

    field.listValue?.get(0)?.let {
        bulletValueItemView.setValue(it)
    }

    field.description?.let {
        bulletValueItemView.setSubtext(it)
    }

    field.linkAction?.text?.let {
        bulletValueItemView.setActionText(it) { _ ->
            field.linkAction?.let { onAction(AppAction(it)) }
        }
    }

    return bulletValueItemView
}

/**
 * AlertLevel values other than the four listed, Error among them, as well as a null level, fall
 * back to AlertStatus.Info.
 */
fun getStatusBackground(alertLevel: AlertLevel?): AlertStatus {
    return when (alertLevel) {
        AlertLevel.Danger -> {
            AlertStatus.Danger
        }
        AlertLevel.Warning -> {
            AlertStatus.Warning
        }
        AlertLevel.Info -> {
            AlertStatus.Info
        }
        AlertLevel.Success -> {
            AlertStatus.Success
        }
        else -> {
            AlertStatus.Info
        }
    }
}

/**
 * Returns the accessibility text for an alert icon. Any level other than the four listed yields an
 * empty string.
 */
private fun getIconDescription(
    level: AlertLevel,
    context: Context,
): String {
    return when (level) {
        AlertLevel.Danger -> {
            context.getString(R.string.alert_view_danger)
        }
        AlertLevel.Warning -> {
            context.getString(R.string.alert_view_warning)
        }
        AlertLevel.Info -> {
            context.getString(R.string.alert_view_info)
        }
        AlertLevel.Success -> {
            context.getString(R.string.alert_view_success)
        }
        else -> {
            ""
        }
    }
}

/**
 * Field.title fills the checkbox title, and labelName fills its description text.
 */
private fun getCheckboxView(
    field: Field,
    context: Context,
) = FormInputCheckBox(context, null).apply {
    field.title?.let { title ->
        setTitleText(title)
    }

    field.labelName?.let { description ->
        setDescriptionText(description)
    }

    field.validationErrorMessage?.let { error ->
        setErrorText(error)
    }

    field.booleanValue?.let { isChecked ->
        setCheckBoxChecked(isChecked)
    }

    field.dividerType?.let { dividerType ->
        setDividerType(dividerType)
    }

    field.details?.let { details ->
        setDetailsText(details)
    }

    // The checkbox is disabled, so it only displays booleanValue. The change listener only writes
    // a debug log line.
    setCheckBoxEnabled(false)

    setOnCheckChangedListener {
        Log.d("view_utils", "OnCheckChanged")
    }
}

fun getHeaderField(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val headerView = HeaderView(context)

    field.labelName?.let {
        headerView.setHeader(it)
    }

    AutomationTestingTags.screen?.let { tag ->
        headerView.tag = getAutomationTag(tag, field)
    }
    field.icon?.let {
        headerView.setIcon(getIcon(it))
    }
    field.description?.let {
        // An empty description is skipped as well as a null one.
        if (it.isNotEmpty()) headerView.setDescription(it)
    }
    field.action?.let { action ->
        headerView.setActionLink(action.text!!) {
            onAction(AppAction(action))
        }
    }
    // Called after the header, icon, description and link are set, so the layout reflects all of
    // them.
    headerView.updateLayout()
    return headerView
}

private fun getInfoLabelView(
    field: Field,
    context: Context,
    onAction: ((AppAction) -> Unit)? = null,
): View {
    val infoLabelView = InfoLabelView(context, null)
    infoLabelView.bind(field, onAction)
    return infoLabelView
}

/**
 * Every text part is shown or hidden according to isNotNullOrEmpty on the same property. The
 * onAction parameter is not used.
 */
private fun getInfoLabelTickCrossView(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val infoLabelView = InfoLabelTickCrossView(context, null)
    infoLabelView.setTitleText(field.title)

    infoLabelView.setTitleVisible(field.title.isNotNullOrEmpty())

    infoLabelView.setDetailsText(field.details)

    infoLabelView.setDetailsVisible(field.details.isNotNullOrEmpty())

    infoLabelView.setDescriptionText(field.description)

    infoLabelView.setDescriptionVisible(field.description.isNotNullOrEmpty())

    infoLabelView.setOverlineText(field.overline)

    infoLabelView.setOverlineVisible(field.overline.isNotNullOrEmpty())

    // Only booleanValue == true gives a tick; false and null both give a cross.
    infoLabelView.setType(if (field.booleanValue == true) InfoLabelTickCrossType.TICK else InfoLabelTickCrossType.CROSS)
    infoLabelView.setLeadingIconVisible(true)

    field.dividerType?.let { dividerType ->
        infoLabelView.setDividerType(dividerType)
    }

    return infoLabelView
}
fun getMessageView(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val messageItemView = MessageItemView(context)

    field.labelName?.let {
        messageItemView.setMessageTitle(it)
    }

    field.description?.let {
        messageItemView.setMessageText(it)
    }

    // The link action must carry text, because the assertion throws otherwise.
    field.linkAction?.let { linkAction ->
        messageItemView.addActionButton(linkAction.text!!) {
            onAction(AppAction(linkAction))
        }
    }

    AutomationTestingTags.screen?.let { tag ->
        messageItemView.tag = getAutomationTag(tag, field)
    }
    messageItemView.applyConstraints()
    return messageItemView
}

private fun getIconItemView(
    field: Field,
    context: Context,
): View {
    val linkItemView = IconItemView(context)
    field.icon?.let {
        linkItemView.setIcon(getIcon(it))
    }

    field.labelName?.let {
        linkItemView.setListName(it)
    }

    field.description?.let {
        linkItemView.setSubText(it)
    }

    linkItemView.applyConstraints()
    return linkItemView
}

private fun getLargeIconItemView(
    field: Field,
    context: Context,
): View {
    val largeIconItemView = LargeIconItemView(context)

    field.icon?.let {
        largeIconItemView.setIcon(getIcon(it))
    }

    field.labelName?.let {
        largeIconItemView.setTitle(it)
    }

    field.description?.let {
        largeIconItemView.setMessage(it)
    }
    return largeIconItemView
}

/**
 * Unlike SectionHeaderView.bind, this builder always sets the action link whenever the field has
 * an action.
 */
fun getSectionHeaderField(
    field: Field,
    context: Context,
    onAction: (AppAction) -> Unit,
): View {
    val sectionHeaderView = SectionHeaderView(context, null)

    field.title?.let {
        sectionHeaderView.setHeader(it)
    }
    field.icon?.let {
        sectionHeaderView.setIcon(getIcon(it))
    }

    field.description?.let {
        sectionHeaderView.setDescription(it, false)
    }

    field.action?.let { action ->
        sectionHeaderView.setActionLink(action.text!!) {
            onAction(AppAction(action))
        }
    }

    sectionHeaderView.updateLayout()
    return sectionHeaderView
}

private fun getIconStatusItem(
    field: Field,
    context: Context,
): View {
    // DisposeOnViewTreeLifecycleDestroyed keeps the composition alive when the view is detached
    // from its window. It is disposed only when the lifecycle owner of the view tree is destroyed.
    val composeView = ComposeView(context).apply {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
    }

    composeView.setContent {
        // Danger and any other unlisted or null level are drawn as INFO. For example, a Danger
        // status shows the INFO style.
        val alertStatus = when (field.status?.level) {
            AlertLevel.Success -> StatusType.SUCCESS
            AlertLevel.Error -> StatusType.ERROR
            AlertLevel.Info -> StatusType.INFO
            AlertLevel.Warning -> StatusType.WARNING
            else -> StatusType.INFO
        }

        // The first two divider types are drawn as a full divider
        val dividerStyle = when (field.dividerType?.ordinal) {
            0, 1 -> DividerStyle.FULL
            else -> DividerStyle.NONE
        }
        // With no status text, the item is still drawn with an empty label, using the level's
        // style and the divider.
        field.status?.text?.let {
            DocumentItemView(it, alertStatus, dividerStyle = dividerStyle)
        } ?: run {
            DocumentItemView("", alertStatus, dividerStyle = dividerStyle)
        }
    }
    return composeView
}

/**
 * Forwards the field's title, description, alertLevel and linkAction to the Context-first overload
 * below. The type of the first argument chooses which overload runs.
 */
private fun getAlertBox(
    field: Field,
    context: Context,
    onAction: ((AppAction) -> Unit)? = null,
) = getAlertBox(
        context,
        field.title,
        field.description,
        field.alertLevel,
        field.linkAction,
        onAction,
    )

/**
 * The progress and bottom margin are applied only when both currentStep and numberOfSteps are
 * present; otherwise only the title is set.
 */
fun getProgressStepView(field: Field, context: Context): View {
    val progressStepView = ProgressStepView(context)
    progressStepView.setProgressStepTitle(field.title)
    @Suppress("MagicNumber")
    if (field.currentStep != null && field.numberOfSteps != null) {
        progressStepView.updateProgress(field.currentStep ?: 0, field.numberOfSteps ?: 0)
        // Converted from dp to pixels for the current density and truncated by toInt. For example,
        // at density 2.0 this gives 12 px, and at 2.625 it gives 15.75, which becomes 15 px.
        val marginBottomInDp = 6
        progressStepView.setMargins(
            bottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginBottomInDp.toFloat(),
                context.resources.displayMetrics,
            ).toInt(),
        )
    }
    return progressStepView
}

fun checkFieldType(
    fields: List<Field>,
    index: Int,
): FieldType? {
    // Returns null both for an index outside the list (for example, index 3 in a two-item list, or
    // any negative index) and for a field whose type is null.
    return fields.getOrNull(index)?.fieldType
}

fun getAlertBox(
    context: Context,
    title: String? = null,
    description: String? = null,
    alertLevel: AlertLevel? = null,
    linkAction: Action? = null,
    onAction: ((AppAction) -> Unit)? = null,
): View {
    val alertBox = AlertBox(context)
    // A null level, or any level not listed, leaves the AlertBox with its default style.
    when (alertLevel) {
        AlertLevel.Danger -> {
            alertBox.setStyle(R.style.AlertBox_Normal_Danger)
        }
        AlertLevel.Error -> {
            alertBox.setStyle(R.style.AlertBox_Normal_Error)
        }
        AlertLevel.Warning -> {
            alertBox.setStyle(R.style.AlertBox_Normal_Warning)
        }
        AlertLevel.Info -> {
            alertBox.setStyle(R.style.AlertBox_Normal_Info)
        }
        AlertLevel.Success -> {
            alertBox.setStyle(R.style.AlertBox_Normal_Success)
        }
        else -> {
            // Default Alert Style
        }
    }
    alertBox.setTitle(title)
    alertBox.setDescriptionText(description, null)
    // The link is wired only when linkAction is given. If onAction is null, tapping the link does
    // nothing.
    linkAction?.let { action ->
        alertBox.setLinkText(action.text)
        alertBox.setActionListener {
            onAction?.invoke(AppAction(action))
        }
    }
    return alertBox
}

/**
 * Only Checkbox fields that have a fieldId become items. A null selected value is treated as
 * unchecked.
 */
fun toCheckBoxGroupItemOrNull(field: Field): FormInputItem? {
    val id = field.fieldId
    return if (field.fieldType != FieldType.Checkbox || id == null) {
        null
    } else {
        FormInputItem(
            id,
            field.title,
            field.description,
            field.details,
            checked = field.selected ?: false,
        )
    }
}

/**
 * A missing fieldId becomes an empty-string id, so several such items would share the same id.
 */
fun Field.toRadioGroupItem(): RadioGroupItem = RadioGroupItem(
    fieldId.orEmpty(),
    title,
    description,
    details,
    checked = selected,
)

fun List<Field>.toRadioGroupItems(): List<RadioGroupItem> = map { it.toRadioGroupItem() }

/**
 * The layout is inflated without a parent, which is why the lint warning is suppressed. If the
 * layout's root is not a FormInputCheckBoxGroup, the safe cast yields null and so does the
 * function.
 */
@SuppressLint("InflateParams")
fun getFormInputCheckboxGroup(field: Field, context: Context, @LayoutRes layoutId: Int): View? =
    (
        LayoutInflater.from(context)
            .inflate(layoutId, null) as? FormInputCheckBoxGroup
        )?.apply {
        // Children that are not checkboxes, or that lack an id, are dropped. For example, children
        // [checkbox "a", text box, checkbox without id] give a single item.
        field.fields?.mapNotNull { s -> toCheckBoxGroupItemOrNull(s) }
            ?.also { items -> addItems(items) }
        field.errorMessage?.also { setErrorText(it) }
        field.dividerType?.also { setItemDividerType(it) }
    }

fun getFormInputRadioGroup(field: Field, context: Context): View =
    FormInputRadioGroup(context, null).apply {
        field.fields?.also { this.addItems(it.toRadioGroupItems(), false) }
        field.dividerType?.also { setDividerType(it) }
    }

@SuppressLint("InflateParams")
fun getFormInputDropDown(field: Field, context: Context): View? =
    (
        LayoutInflater.from(context)
            .inflate(R.layout.dynamic_form_input_dropdown, null) as? FormInputDropDown
        )?.apply {
        // Each child field becomes one option, keyed by its fieldId (or an empty string) and
        // labelled with its title.
        field.fields?.map { inputField ->
            DropDownItem(
                inputField.fieldId.orEmpty(),
                inputField.title,
                null,
            )
        }?.also {
            addItems(it)
        }
        field.placeholder?.also { setHint(it) }
        setItemClickListener { _, _ ->
            currentValue?.let { currentValue = it }
        }
    }

/**
 * The function is inline and reified so that the cast to T is checked at runtime. Inflating a
 * layout whose root is not T returns null instead of throwing.
 */
@SuppressLint("InflateParams")
inline fun <reified T : FormInputLayout> getFormInputTextView(
    context: Context,
    field: Field,
    @LayoutRes layoutId: Int,
): View? =
    (
        LayoutInflater.from(context)
            .inflate(layoutId, null) as? T
        )?.apply {
        if (field.title != null) setLabel(field.title)
        if (field.placeholder != null) setHint(field.placeholder)
        field.numberOfCharacters?.also { setCharLimit(it.toInt()) }
        field.value?.also { setInput(it) }
    }

@Suppress("ComplexMethod")
fun createField(
    field: Field,
    context: Context,
    dynamicScreenType: DynamicScreenType? = null,
    onAction: (AppAction) -> Unit,
): View? {
    // Overwrites the shared screen name on every call, including nested calls, before any builder
    // reads it through getAutomationTag.
    AutomationTestingTags.screen = dynamicScreenType?.value
    return when (field.fieldType) {
        FieldType.InfoLabelView -> getInfoLabelView(field, context, onAction)
        FieldType.SectionHeaderView -> getSectionHeaderField(field, context, onAction)
        FieldType.Header -> getHeaderField(field, context, onAction)
        // Default and StatusItem fields share the same builder. Only their automation tags differ.
        FieldType.Default -> getDefaultField(field, context, onAction)
        FieldType.StatusItem -> getDefaultField(field, context, onAction)
        FieldType.IconStatusItem -> getIconStatusItem(field, context)
        FieldType.Alternate -> getSectionContentView(field, context, onAction)
        FieldType.Disclosure -> getDisclosureView(field, context, onAction)
        FieldType.PrimaryButton -> getPrimaryButtonField(field, context, onAction)
        FieldType.SecondaryButton -> getSecondaryButtonField(field, context, onAction)
        FieldType.IconButton -> getIconButtonView(field, context, onAction)
        FieldType.TextLinkButton -> getTextLinkButtonField(field, context, onAction)
        FieldType.Message -> getMessageView(field, context, onAction)
        FieldType.BulletItem -> getBulletListItemView(field, context, onAction)
        FieldType.BulletValueItem -> getBulletListValueField(field, context, onAction)
        FieldType.TickItem -> getTickItemView(field, context, onAction)
        FieldType.InfoLabelTickCrossView -> getInfoLabelTickCrossView(field, context, onAction)
        FieldType.IconItem -> getIconItemView(field, context)
        FieldType.Information -> getLargeIconItemView(field, context)
        FieldType.Checkbox -> getCheckboxView(field, context)
        FieldType.ActionView -> getActionView(field, context, onAction)
        FieldType.AlertBox -> getAlertBox(field, context, onAction)
        FieldType.ProgressStep -> getProgressStepView(field, context)
        FieldType.FormInputRadio -> getFormInputRadioGroup(field, context)
        FieldType.FormInputEmail ->
            getFormInputTextView<FormInputEmail>(context, field, R.layout.dynamic_form_input_email_text)
        FieldType.FormInputMultiLine ->
            getFormInputTextView<FormInputMultilineText>(context, field, R.layout.dynamic_form_input_multiline_text)
        FieldType.FormInputMobile ->
            getFormInputTextView<FormInputMobile>(context, field, R.layout.dynamic_form_input_mobile_text)
        FieldType.FormInputPhone ->
            getFormInputTextView<FormInputPhone>(context, field, R.layout.dynamic_form_input_phone_text)
        FieldType.FormInputDropDown -> getFormInputDropDown(field, context)
        FieldType.FormInputCheckboxGroup ->
            getFormInputCheckboxGroup(
                field,
                context,
                R.layout.dynamic_form_input_checkboxgroup,
            )
        // These text, money, time and date types all use the plain text input layout.
        FieldType.FormInputTextbox,
        FieldType.FormInputMoney,
        FieldType.TimePicker,
        FieldType.MonthCalendar,
        FieldType.Calendar,
        ->
            getFormInputTextView<FormInputText>(
                context,
                field,
                R.layout.dynamic_form_input_text,
            )
        FieldType.VehicleDamagePartsMap -> getConfigureVehicleDiagramView(field, context)
        else -> {
            Log.e("field_utils", "no view for ${field.fieldType} field type found")
            null
        }
    }
}

/**
 * Formats as screen, field type, identifying text, separated by spaces.
 */
private const val TAG_TEMPLATE = "%s %s %s"

/**
 * Identifying text that is null is printed as "null" by String.format. For example, screen "Home"
 * with a Header whose labelName is "Policies" gives "Home" followed by the header type's string
 * form and "Policies". Types not listed here get an empty tag.
 */
fun getAutomationTag(screen: String, field: Field): String {
    return when (field.fieldType) {
        FieldType.Header -> String.format(
            TAG_TEMPLATE,
            screen,
            FieldType.Header,
            field.labelName ?: field.description,
        )
        FieldType.Default -> {
            // With a labelName, the tag text is the label plus the first list value, which appears
            // as "null" when there is none. Without a labelName, the title is used.
            val titleValue = when (field.labelName) {
                null -> field.title
                else -> "${field.labelName} ${field.listValue?.firstOrNull()}"
            }
            String.format(TAG_TEMPLATE, screen, FieldType.Default, titleValue)
        }
        FieldType.StatusItem -> {
            String.format(
                TAG_TEMPLATE,
                screen,
                FieldType.StatusItem,
                "${field.labelName} ${field.status?.level} ${field.status?.text}",
            )
        }
        FieldType.Alternate -> {
            String.format(
                TAG_TEMPLATE,
                screen,
                FieldType.Alternate,
                field.title ?: field.linkAction?.text,
            )
        }
        FieldType.Disclosure -> String.format(
            TAG_TEMPLATE,
            screen,
            FieldType.Disclosure,
            field.title,
        )
        FieldType.PrimaryButton -> String.format(
            TAG_TEMPLATE,
            screen,
            FieldType.PrimaryButton,
            field.action?.text,
        )
        FieldType.SecondaryButton -> String.format(
            TAG_TEMPLATE,
            screen,
            FieldType.SecondaryButton,
            field.action?.text,
        )
        FieldType.IconButton -> String.format(
            TAG_TEMPLATE,
            screen,
            FieldType.IconButton,
            field.title,
        )
        FieldType.Message -> {
            String.format(
                TAG_TEMPLATE,
                screen,
                FieldType.Message,
                field.title ?: field.description ?: field.linkAction?.text,
            )
        }
        FieldType.TickItem -> {
            String.format(
                TAG_TEMPLATE,
                screen,
                FieldType.TickItem,
                field.labelName,
            )
        }
        else -> ""
    }
}

fun InfoLabelView.bindOnVisible(
    field: Field?,
    onAction: ((AppAction) -> Unit)? = null,
    isVisible: (() -> Boolean)? = null,
) {
    // The view is shown and bound only when the field is non-null and isVisible returns true. A
    // null isVisible lambda hides the view.
    when (field != null && isVisible?.invoke() == true) {
        true -> {
            this.visible()
            field?.let { this.bind(it, onAction) }
        }
        false -> {
            this.gone()
        }
    }
}

fun SectionHeaderView.bindOnVisible(
    field: Field?,
    isVisible: (() -> Boolean)? = null,
) {
    // Binds without onAction, so SectionHeaderView.bind skips the action link even if the field
    // has an action.
    when (field != null && isVisible?.invoke() == true) {
        true -> {
            this.visible()
            field?.let { (this).bind(it) }
        }
        false -> {
            this.gone()
        }
    }
}

fun SectionHeaderView.bind(
    field: Field,
    onAction: ((AppAction) -> Unit)? = null,
) {
    field.title?.let {
        setHeader(it)
    }
    field.icon?.let {
        setIcon(getIcon(it))
    }
    field.description?.let {
        setDescription(it, false)
    }
    // The action link is set only when a callback is supplied. Its text must be non-null, or the
    // assertion throws.
    field.action?.takeIf { onAction != null }?.let { action ->
        setActionLink(action.text!!) {
            onAction?.invoke(AppAction(action))
        }
    }
    // Runs last so the layout accounts for the header, icon, description and link.
    updateLayout()
}

fun InfoLabelView.bind(
    field: Field,
    onAction: ((AppAction) -> Unit)? = null,
) {
    // Each part is set when present, and its visibility then follows whether the property is null.
    // A recycled view therefore hides parts the new field lacks. An empty string still counts as
    // present here.
    field.overline?.let {
        setOverlineText(it)
    }
    setOverlineVisible(field.overline != null)

    field.title?.let {
        setTitleText(it)
        // The big-title style follows the LARGE_TITLE flag, and it is applied only when a title
        // exists.
        setBigTitleText(field.flags?.contains(FieldFlag.LARGE_TITLE) == true)
    }

    setTitleVisible(field.title != null)

    field.description?.let {
        setDescriptionText(it)
    }

    setDescriptionVisible(field.description != null)

    field.details?.let {
        setDetailsText(it)
    }

    setDetailsVisible(field.details != null)

    field.trailingLabel?.let {
        setActionText(it)
    }

    setActionTextVisible(field.trailingLabel != null)

    field.status?.let { status ->
        val alertType = when (status.level) {
            AlertLevel.Danger -> {
                AlertType.DANGER
            }
            AlertLevel.Warning -> {
                AlertType.WARNING
            }
            AlertLevel.Info -> {
                AlertType.INFO
            }
            AlertLevel.Success -> {
                AlertType.SUCCESS
            }
            else -> {
                AlertType.INFO
            }
        }
        setAlertType(alertType)
        setAlertText(status.text)
    }

    setAlertVisible(field.status != null)

    // An action tints the trailing icon with the brand interaction color and makes the view
    // tappable. With a null onAction, the tap does nothing.
    field.action?.let { action ->
        setTrailingIconColor(
            this.context.resolveColor(
                R.attr.BrandAltInterActionColor,
            ),
        )
        setOnActionListener {
            onAction?.invoke(AppAction(action))
        }
    }

    field.linkAction?.let { linkAction ->
        setLinkActionVisible(true)
        setLinkActionText(linkAction.text)
        setLinkActionListener {
            onAction?.invoke(AppAction(linkAction))
        }
    }

    field.dividerType?.let { setDividerType(it) }

    // The icon is resolved only when it is present; visibility is updated for both cases below.
    if (field.leadingIcon != null) {
        this.updateIconWithAttributes(
            field.leadingIcon,
            field.leadingIconAttributes,
            true,
        )
    }
    setLeadingIconVisible(field.leadingIcon != null)

    if (field.trailingIcon != null) {
        this.updateIconWithAttributes(
            field.trailingIcon,
            field.trailingIconAttributes,
            false,
        )
    }

    setTrailingIconVisible(field.trailingIcon != null)
}

/**
 * Nothing changes when getIcon returns 0 for the id or no drawable can be loaded.
 */
fun InfoLabelView.updateIconWithAttributes(
    iconId: String?,
    iconAttributes: IconAttributes? = null,
    isLeadingIcon: Boolean = true,
) {
    val context = this.context
    getIcon(iconId)
        .takeIf { it != 0 }
        ?.let { resId -> ContextCompat.getDrawable(context, resId) }
        ?.also { drawable ->
            iconAttributes
                ?.takeIf { it.fillColor1Hex != null }
                ?.also {
                    if (isLeadingIcon) {
                        binding.iconView.clearColorFilter()
                    } else {
                        binding.actionIcon.clearColorFilter()
                    }
                    drawable.overrideColors(it.fillColor1Hex, it.strokeColorHex)
                }
            // Leading icons go through the static InfoLabelView.updateLeadingIcon, and trailing
            // icons are set as the trailing drawable.
            if (isLeadingIcon) {
                InfoLabelView.updateLeadingIcon(this, drawable)
            } else {
                this.setTrailingIconDrawable(drawable, null)
            }
        }
}

fun InfoLabelView.hasLinkActionOnly(field: Field): Boolean {
    // Returns true only when a linkAction exists and every property listed here is null or an
    // empty string. For example, a linkAction plus title "" gives true, while a linkAction plus
    // any non-null status gives false.
    val nullOrEmptyObjects = listOf(
        field.overline,
        field.title,
        field.description,
        field.trailingLabel,
        field.status,
        field.action,
        field.leadingIcon,
        field.trailingIcon,
        field.details,
    )
    // Null values and empty text count as no content; any other non-null object counts as content
    return field.linkAction != null && nullOrEmptyObjects.all { it == null || (it is String && it.isEmpty()) }
}

fun TextLinkButton.bind(
    field: Field,
    onAction: (AppAction) -> Unit,
) {
    // Without an action, the button is left untouched.
    field.action?.let { action ->
        val appAction = AppAction(action)
        this.setText(appAction.action.text)
        this.setOnClickListener { onAction(appAction) }
    }
}

fun ActionView.bind(
    field: Field,
    onAction: (AppAction) -> Unit,
) {
    field.action?.let { action ->
        val appAction = AppAction(action)
        this.setActionText(appAction.action.text)
        this.setOnActionListener { onAction(appAction) }

        // A leadingIcon takes precedence: when it is set, the icon slot is left as it is.
        // Otherwise the field's icon is shown, or the slot is hidden when there is none.
        if (field.leadingIcon == null) {
            field.icon
                ?.let {
                    val iconRes = getIcon(it)
                    this.setIconVisible(true)
                    this.setIcon(iconRes, null)
                }
                ?: this.setIconVisible(false)
        }
    }
}

/**
 * Stores the fieldId in the view's tag under the R.id.fieldId key, so the view can be matched to
 * its field later.
 */
fun getConfigureVehicleDiagramView(field: Field, context: Context): VehicleDiagramView =
    VehicleDiagramView(context).apply {
        field.fieldId?.let {
            setTag(R.id.fieldId, it)
        }
        field.errorMessage?.let { setError(it) }
        setOptional(field.optional)
        field.value?.let { setCurrentValue(it) }
    }

fun AlertBox.addLinkActionComponents(
    alert: Alert,
    onAction: (AppAction) -> Unit,
) {
    // A non-null linkActions list, even an empty one, takes precedence, and the early return means
    // the single linkAction is then ignored.
    alert.linkActions?.let { buttonActionList ->
        val actions = buttonActionList.filter { it?.componentType == ActionComponentType.BUTTON }
        // The last BUTTON action becomes primary, and the first becomes secondary only when there
        // are at least two. For example, [B1, L1, B2, B3] gives primary B3, secondary B1, B2
        // unused, and link L1. Null entries match neither filter.
        val primaryAction = actions.lastOrNull()
        val secondaryAction = actions.takeIf { it.size > 1 }?.get(0)

        primaryAction?.let { action ->
            setPrimaryButton(action.text) { onAction(AppAction(action)) }
        }
        secondaryAction?.let { action ->
            setSecondaryButton(action.text) { onAction(AppAction(action)) }
        }

        buttonActionList.filter { it?.componentType == ActionComponentType.LINK }.firstOrNull()?.let { action ->
            action.text?.let { setLinkText(it) }
            setActionListener { onAction(AppAction(action)) }
        }
        return
    }
    alert.linkAction?.let { action ->
        action.text?.let { setLinkText(it) }
        setActionListener { onAction(AppAction(action)) }
    }
}

/**
 * Returns null for a null alert. Otherwise it styles the box by level (default style for unlisted
 * levels) and adds the title, message, and buttons or links from the alert.
 */
fun createAlertBox(
    alert: Alert?,
    context: Context,
    onAction: (AppAction) -> Unit,
): AlertBox? {
    alert?.let {
        val alertBox = AlertBox(context)
        when (it.alertLevel) {
            AlertLevel.Danger -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Danger)
            }
            AlertLevel.Error -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Error)
            }
            AlertLevel.Warning -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Warning)
            }
            AlertLevel.Info -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Info)
            }
            AlertLevel.Success -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Success)
            }
            else -> {
                // Default Alert Style
            }
        }
        alertBox.setTitle(it.alertTitle)
        alertBox.setDescriptionText(it.alertMessage, null)
        alertBox.addLinkActionComponents(it, onAction)
        return alertBox
    } ?: run {
        return null
    }
}

/**
 * The icon comes from the level's alertIcon. Only the title is set, not the alert message.
 */
fun displayAlert(policyAlert: Alert, alertInlineView: AlertInlineView) {
    alertInlineView.setIcon(policyAlert.alertLevel.alertIcon.iconRes)
    when (policyAlert.alertLevel) {
        AlertLevel.Danger -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Danger)
        }
        AlertLevel.Error -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Error)
        }
        AlertLevel.Warning -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Warning)
        }
        AlertLevel.Info -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Info)
        }
        AlertLevel.Success -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Success)
        }
        else -> {
            // Default Alert Style
        }
    }
    alertInlineView.setTitle(policyAlert.alertTitle)
}

/**
 * A null alert leaves the box unchanged. Unlike createAlertBox, this sets only the style, title
 * and message, with no buttons or links.
 */
fun displayAlertBox(alertBox: AlertBox, alert: Alert?) {
    alert?.let {
        when (it.alertLevel) {
            AlertLevel.Danger -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Danger)
            }
            AlertLevel.Error -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Error)
            }
            AlertLevel.Warning -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Warning)
            }
            AlertLevel.Info -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Info)
            }
            AlertLevel.Success -> {
                alertBox.setStyle(R.style.AlertBox_Normal_Success)
            }
            else -> {
                // Default Alert Style
            }
        }
        alertBox.setTitle(it.alertTitle)
        alertBox.setDescriptionText(it.alertMessage, null)
    }
}
