/*
 * Builds the view content of one policy details tab inside a vertical LinearLayoutCompat. present
 * first adds an alert box for each alert, then each group through addPolicyGroup. addPolicyGroup
 * adds a divider, the field views on the group's themed background, nested fields of alternate
 * fields, and a bottom margin strip. Every view goes through addToContainer, which assigns an id,
 * side padding and background before appending. Views are only ever appended, so each call to
 * present adds another full copy to the container.
 */
package au.com.welberia.customerapp.feature.policy.details.tab.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.cache.views.LastDividerView
import app.cache.views.MessageItemView
import app.form.binding.InsetsApplier
import au.com.welberia.android.components.field.HeaderView
import au.com.welberia.customerapp.common.view.mapper.DynamicScreenType
import au.com.welberia.customerapp.common.view.mapper.createAlertBox
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.common.view.mapper.hasFlag
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.FieldFlag
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.component.GroupTheme
import au.com.welberia.customerapp.feature.policy.details.tab.domain.model.PolicyDetailsTab
import theming.resolveColor
import au.com.welberia.customerapp.util.setMargins
import app.buttons.ButtonFieldView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import dimensions.dpToPx
import nz.co.state.R

/**
 * Dynamically creates view content for each PolicyDetailsTab from groups
 */
class PolicyDetailsTabDetailsPresenter(
    private val tab: PolicyDetailsTab,
    val container: LinearLayoutCompat,
    private val hasMultipleTabs: Boolean
) {
    private val context: Context = container.context
    /**
     * DEFAULT_MARGIN (24dp) is converted to pixels once and used as the left and right padding of
     * padded views.
     */
    private val sidePadding = container.resources.dpToPx(DEFAULT_MARGIN.toFloat())

    // Group colours
    private val COLOR_DEFAULT = context.resolveColor(R.attr.BrandComponentsWhiteBackground)
    private val COLOR_ALTERNATE = context.resolveColor(R.attr.BrandHighlight2Color)
    private val COLOR_TERTIARY = context.resolveColor(R.attr.BrandTertiaryLighten)
    /**
     * Theme colours are resolved once at construction; COLOR_DIVIDER fills the strip placed
     * between default groups.
     */
    private val COLOR_DIVIDER = context.resolveColor(R.attr.BrandBackgroundColor)

    /**
     * Populate view with tab details.
     */
    fun present(onAction: (AppAction) -> Unit) {
        // Presents either legacy alert (single) or latest (multiple) version
        var hasAlertBox = false
        // Alerts for which createAlertBox returns null are skipped and do not set hasAlertBox. The
        // index still counts them, so margins follow list positions.
        tab.legacySafeAlerts?.let { alerts ->
            alerts.forEachIndexed { index, alert ->
                createAlertBox(alert, context, onAction)?.also { alertBox ->
                    // dp marginTop = 0 if multiple tabs or not the first alert
                    val marginTop = if (hasMultipleTabs || index != 0) {
                        0f
                    } else {
                        DEFAULT_MARGIN.toFloat()
                    }
                    // dp marginBottom = 0 if last index
                    val marginBottom = if (index == alerts.lastIndex) {
                        0f
                    } else {
                        DEFAULT_SPACING
                    }
                    alertBox.setMargins(
                        top = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            marginTop,
                            alertBox.resources.displayMetrics
                        ).toInt(),
                        bottom = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            marginBottom,
                            alertBox.resources.displayMetrics
                        ).toInt()
                    )
                    // Alert boxes get no side padding and no background colour, so they keep their
                    // own width and styling.
                    addToContainer(alertBox, addPadding = false)
                    // Once set, this flag stops addPolicyGroup from adding the extra 8dp top
                    // margin to the first field of the first group.
                    hasAlertBox = true
                }
            }
        }
        // Content
        tab.groups?.forEachIndexed { index, group ->
            addPolicyGroup(group, index == 0, index == tab.groups.lastIndex, hasAlertBox, onAction)
        }
    }

    /**
     * A Policy group has different themes and rules regarding color and spacing.
     * The order of events is:
     * - Divider (default, when not the first group)
     * - Add themed background views
     * - For an alternate field, add its nested fields with the themed background
     * - Bottom themed background margin
     */
    private fun addPolicyGroup(
        group: Group,
        isFirstGroup: Boolean,
        isLastGroup: Boolean,
        hasAlert: Boolean,
        onAction: (AppAction) -> Unit
    ) {
        // Add top divider for a default group when not first
        if (!isFirstGroup && group.theme == GroupTheme.Default) {
            // Only default groups after the first get the 12dp divider; themed groups sit directly
            // below the previous group.
            addToContainer(createGroupDivider())
        }
        // Ecological uses the tertiary colour; Default and any other theme fall back to the
        // default background.
        val backgroundColor = when (group.theme) {
            GroupTheme.Alternate -> COLOR_ALTERNATE
            GroupTheme.Ecological -> COLOR_TERTIARY
            else -> COLOR_DEFAULT
        }
        group.fields.forEachIndexed { index, field ->
            val fieldView = createField(field, context, DynamicScreenType.POLICYDETAILS, onAction)
            val isLastField = index == group.fields.lastIndex
            when (fieldView) {
                is LastDividerView -> {
                    // A LastDividerView loses its divider only at the end of the group, where the
                    // bottom margin strip follows instead.
                    if (isLastField) fieldView.removeDivider()
                }
                is MessageItemView -> {
                    // A message keeps its divider when it is last or the next field is also a
                    // message. Example: Message, Message, Header keeps the first divider and
                    // removes the second.
                    if (!isLastField && group.fields[index + 1].fieldType != FieldType.Message) fieldView.removeDivider()
                }
                is ButtonFieldView -> {
                    // The spacer has height 0 and weight 1, so it takes any spare height in the
                    // container and pushes the button below it to the bottom. It applies only to a
                    // DISPLAY_AT_BOTTOM button that is the last field of the last group.
                    if (isLastGroup && isLastField && field.hasFlag(FieldFlag.DISPLAY_AT_BOTTOM)) {
                        // Flexible spacer pushes the button to the bottom
                        addToContainer(View(context).apply {
                            layoutParams = LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                0,
                                1.0f
                            )
                        }, backgroundColor)
                    }
                }
                is HeaderView -> {
                    // A header that directly follows a message gets an 8dp top margin; for the
                    // first field, getOrNull(-1) returns null, so nothing changes.
                    if (group.fields.getOrNull(index - 1)?.fieldType == FieldType.Message) {
                        fieldView.setMargins(
                            top = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                8f,
                                fieldView.resources.displayMetrics
                            ).toInt()
                        )
                    }
                }
            }
            // The first field of the first group gets 8dp of top spacing only when no alert box
            // sits above it and it is an InsetsApplier.
            if (isFirstGroup && index == 0 && !hasAlert && fieldView is InsetsApplier) {
                fieldView.setMargins(
                    top = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        fieldView.resources.displayMetrics
                    ).toInt()
                )
            }
            // Constrained InsetsApplier views get less left padding in addToContainer to account
            // for their own inset.
            val addDefaultPadding = fieldView is InsetsApplier && fieldView.isConstrained()
            addToContainer(fieldView, backgroundColor, hasInherentMargins = addDefaultPadding)
            // Nested fields of an Alternate field are added right after it with the same
            // background, but skip the per-type divider and margin rules above.
            if (field.fieldType == FieldType.Alternate) {
                field.fields?.forEach { field ->
                    addToContainer(
                        createField(field, context, DynamicScreenType.POLICYDETAILS, onAction),
                        backgroundColor
                    )
                }
            }
        }
        // Add themed bottom margin
        when (group.theme) {
            GroupTheme.Alternate -> {
                addToContainer(createMargin(margin = DEFAULT_SPACING, backgroundColor = COLOR_ALTERNATE))
            }
            GroupTheme.Ecological -> {
                addToContainer(createMargin(margin = DEFAULT_SPACING, backgroundColor = COLOR_TERTIARY))
            }
            else -> {
                addToContainer(createMargin(margin = DEFAULT_MARGIN.toFloat(), backgroundColor = COLOR_DEFAULT))
            }
        }
    }

    /**
     * A null view is ignored. Each added view gets a generated id.
     */
    private fun addToContainer(
        view: View?,
        backgroundColor: Int? = null,
        addPadding: Boolean = true,
        hasInherentMargins: Boolean = false
    ) {
        view?.also {
            it.id = View.generateViewId()
            // Padding is horizontal only, and top and bottom are set to 0. The left padding is
            // reduced by component_spacing_4x when hasInherentMargins is true.
            if (addPadding) it.setPadding(
                if (hasInherentMargins) sidePadding - container.resources.getDimension(R.dimen.component_spacing_4x).toInt() else sidePadding,
                0,
                sidePadding,
                0
            )
            // Without a colour, the view keeps whatever background it already has.
            if (backgroundColor != null) {
                it.setBackgroundColor(backgroundColor)
            }
            container.addView(it)
        }
    }

    /**
     * A full-width strip 12dp tall in the divider colour.
     */
    private fun createGroupDivider(): View {
        return View(context).apply {
            this.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                context.resources.dpToPx(12f)
            )
            setBackgroundColor(COLOR_DIVIDER)
        }
    }

    /**
     * margin is in dp and becomes the strip's height in pixels.
     */
    private fun createMargin(margin: Float, backgroundColor: Int) = View(context).apply {
        this.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            context.resources.dpToPx(margin),
        )
        setBackgroundColor(backgroundColor)
    }
}

/**
 * DEFAULT_MARGIN and DEFAULT_SPACING are both dp values; the Int one is converted to Float
 * wherever a Float is needed.
 */
private const val DEFAULT_MARGIN: Int = 24
private const val DEFAULT_SPACING: Float = 8f
