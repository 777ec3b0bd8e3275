package au.com.welberia.customerapp.common.view.mapper

import app.buttons.ButtonFieldView
import app.buttons.LayoutableFieldView
import theming.resolveColor
import app.cache.views.LastDividerView
import app.cache.views.MessageItemView
import app.form.binding.DividerType
import app.form.binding.InsetsApplier
import dimensions.dpToPx
import au.com.welberia.android.components.button.TextLinkButton
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldFlag
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.component.GroupStyle
import au.com.welberia.customerapp.core.datamodels.component.GroupTheme
import components.forminput.FormInputLayout
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.LinearLayoutCompat
import nz.co.state.R

/**
 * A utility class responsible for mapping and adding components to a LinearLayoutCompat container.
 *
 * @property dynamicData Data model for the component's layout and configuration.
 * @property container The layout container where the components are added.
 * @property onTransformFields Called for each field before its view is created.
 * @property onCustomizeComponentBeforeAddingToContainer Allows customization of the component before
 * it is added to the container.
 * @property context Context of the container used for various operations like resource resolution.
 * @property padding Calculated padding based on the container's resources for standard spacing.
 * @property margin4x Calculated margin that corresponds to 4 times the standard margin value.
 * @property margin6x Calculated margin that corresponds to 6 times the standard margin value.
 */
open class FieldGroupMapper(
    private val dynamicData: DynamicData,
    val container: LinearLayoutCompat,
    val onTransformFields: ((List<Group>, Group, Field, Int) -> Unit)? = null,
    val onCustomizeComponentBeforeAddingToContainer: ((View, Group, Any, (View) -> Unit) -> Unit)? = null,
    val commonTracker: CommonTracker? = null,
) {
    private val context = container.context
    val padding = container.resources.dpToPx(16f)
    val margin4x = container.resources.dpToPx(4f * 4f)
    val margin6x = container.resources.dpToPx(4f * 6f)

    private val COLOR_DEFAULT = context.resolveColor(R.attr.BrandBackgroundColor)
    private val COLOR_ALTERNATE = context.resolveColor(R.attr.BrandHighlight2Color)
    private val COLOR_TERTIARY = context.resolveColor(R.attr.BrandTertiaryLighten)
    private val COLOR_DIVIDER = context.resolveColor(R.attr.BrandUiTint06Color)

    private fun <T> updateDividerIfRequired(
        index: Int,
        group: Group,
        field: Field,
        view: T
    ) where T : InfoLabelView {
        // True for the last field, which always gets a full divider unless the field sets its own
        // type.
        val useFullDivider = index == group.fields.lastIndex
        val dividerType = field.dividerType
        if (dividerType != null) {
            view.setDividerType(dividerType)
        } else if (useFullDivider) {
            view.setDividerType(DividerType.FULL)
        } else if (group.fields[index + 1].fieldType == FieldType.InfoLabelView) {
            view.setDividerType(DividerType.INDENTED)
        } else {
            view.setDividerType(DividerType.FULL)
        }
    }

    /**
     * Updates the divider type for a FormInputLayout view based on its position in the group and specific field requirements.
     *
     * This function determines the appropriate divider type (full or indented) for a `FormInputLayout` instance. The divider type is
     * influenced by whether the field is the last in the group and any predefined dividerType specified within the field object.
     *
     * @param index The position of the field within the group.
     * @param group The group containing the field.
     * @param field The field whose view is being configured.
     * @param view The `FormInputLayout` view that will adopt the divider type.
     */
    private fun <T> updateDividerIfRequired(
        index: Int,
        group: Group,
        field: Field,
        view: T
    ) where T : FormInputLayout {
        // Unlike the info label overload, every non-last form input gets an indented divider
        // whatever the next field is.
        val isLastItemInGroup = index == group.fields.lastIndex
        val dividerType = field.dividerType
        if (dividerType != null) {
            view.setDividerType(dividerType)
        } else if (isLastItemInGroup) {
            view.setDividerType(DividerType.FULL)
        } else {
            view.setDividerType(DividerType.INDENTED)
        }
    }

    /**
     * Updates the divider type for a FormInputCheckBox view based on its position in the group and specific field requirements.
     *
     * This function determines the appropriate divider type (full or indented) for a `FormInputCheckBox` instance. The divider type is
     * influenced by whether the field is the last in the group and any predefined dividerType specified within the field object.
     *
     * @param index The position of the field within the group.
     * @param group The group containing the field.
     * @param field The field whose view is being configured.
     * @param view The `FormInputCheckBox` view that will adopt the divider type.
     */
    private fun updateDividerIfRequired(
        index: Int,
        group: Group,
        field: Field,
        view: FormInputCheckBox
    ) {
        // Same as lastIndex; on this branch a next field always exists, so the index + 1 lookup
        // below cannot go out of range.
        val isLastItemInGroup = index == group.fields.size - 1
        val dividerType = field.dividerType
        if (dividerType != null) {
            view.setDividerType(dividerType)
        } else if (isLastItemInGroup) {
            view.setDividerType(DividerType.FULL)
        } else if (group.fields[index + 1].fieldType == FieldType.InfoLabelView) {
            view.setDividerType(DividerType.INDENTED)
        } else {
            view.setDividerType(DividerType.FULL)
        }
    }

    /**
     * Lays out a button field.
     *
     * When the button belongs to the field flagged to be displayed at the bottom of the last group,
     * a flexible space is added above it. Otherwise layoutable buttons get vertical insets.
     *
     * @param button The button view to be laid out.
     * @param index The index position of the field in the group.
     * @param group The group containing the field.
     * @param isLastGroup Indicates if this is the last group in the layout.
     * @param backgroundColor The background color to apply to the added space.
     * @return `true` if a divider should be added after the button, otherwise `false`.
     */
    private fun addButtonField(
        button: View,
        index: Int,
        group: Group,
        isLastGroup: Boolean,
        backgroundColor: Int
    ): Boolean {
        // Only the first field with DISPLAY_AT_BOTTOM is matched, so a second flagged field is
        // laid out like any other button.
        val fieldAtPos = group.fields.firstOrNull { it.flags?.contains(FieldFlag.DISPLAY_AT_BOTTOM) == true }
        var added = false
        // getOrNull keeps a bad index from throwing; a null match against a null lookup still
        // counts as equal here.
        if (isLastGroup && fieldAtPos == group.fields.getOrNull(index)) {
            // Space between last item and button at bottom
            View(context)
                .apply {
                    // Zero height with weight 1 lets this spacer take up the free space, which
                    // pushes the button to the bottom of the container.
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        MATCH_PARENT,
                        0,
                        1f
                    )
                }.apply {
                    // Horizontal padding is applied to the spacer only, with no vertical padding,
                    // so it adds no fixed height.
                    addToContainer(
                        backgroundColor,
                        true,
                        false
                    )
                }

            // Replaces any earlier layout params, so insets set by the view itself are dropped for
            // the bottom button.
            button.layoutParams = LinearLayoutCompat.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                bottomMargin = margin4x
            }
        } else if (button is LayoutableFieldView) {
            val isLastItemInGroup = group.fields.lastIndex == index
            (button as InsetsApplier).applyInsets(null, margin4x, null, margin4x)
            if (isLastGroup) {
                button.setPadding(
                    button.paddingLeft,
                    margin6x,
                    button.paddingRight,
                    margin6x
                )
            }

            // The caller adds a divider after every button except the last in the group, and never
            // after a bottom button.
            added = !isLastItemInGroup
        }
        return added
    }

    /**
     * Adds a divider to the layout preceded by a margin of the specified height.
     *
     * @param marginHeight The height of the margin above the divider, defaulting to 24f.
     */
    private fun addDivider(marginHeight: Float = 24f) {
        // The spacer uses the default color, not the group color, so it can differ from the group
        // background.
        createMargin(marginHeight, COLOR_DEFAULT).addToContainer(horizontalPadding = true)
        AppDivider(context).addToContainer()
    }

    /**
     * Adds a divider to the layout with specified margins.
     *
     * This function adds a visual divider line to the layout with the specified start, top, end, and bottom margins.
     *
     * @param marginStart The start margin of the divider, defaulting to 0f.
     * @param marginTop The top margin of the divider, defaulting to 0f.
     * @param marginEnd The end margin of the divider, defaulting to 0f.
     * @param marginBottom The bottom margin of the divider, defaulting to 0f.
     */
    private fun addDividerWithMargins(
        marginStart: Float = 0f,
        marginTop: Float = 0f,
        marginEnd: Float = 0f,
        marginBottom: Float = 0f
    ) {
        // Zero height relies on AppDivider drawing its own line size; margins are given in dp and
        // turned into pixels here.
        container.addView(
            AppDivider(context = context),
            LinearLayoutCompat.LayoutParams(
                MATCH_PARENT,
                0
            ).apply {
                setMargins(
                    context.resources.dpToPx(marginStart),
                    context.resources.dpToPx(marginTop),
                    context.resources.dpToPx(marginEnd),
                    context.resources.dpToPx(marginBottom)
                )
            }
        )
    }

    /**
     * Creates a margin view with a specified height and background color.
     *
     * This function creates a visual margin with a specified height and background color to be added to the layout.
     *
     * @param marginHeight The height of the margin.
     * @param backgroundColor The background color of the margin view.
     * @return A View instance representing the margin.
     */
    private fun createMargin(
        marginHeight: Float,
        backgroundColor: Int
    ): View {
        return View(context)
            .apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    MATCH_PARENT,
                    context.resources.dpToPx(marginHeight)
                )
                setBackgroundColor(backgroundColor)
            }
    }

    /**
     * Determines the background color for a group based on its theme.
     *
     * This function determines the appropriate background color for a group based on its theme (Default, Alternate, or Ecological).
     *
     * @param group The group whose background color is being determined.
     * @return An integer representing the background color of the group.
     */
    private fun findBackgroundColor(group: Group): Int {
        return when (group.theme) {
            GroupTheme.Default -> COLOR_DEFAULT
            GroupTheme.Alternate -> COLOR_ALTERNATE
            GroupTheme.Ecological -> COLOR_TERTIARY
            else -> {
                COLOR_DEFAULT
            }
        }
    }

    open fun addDynamicDataGroup(
        group: Group,
        isFirstGroup: Boolean,
        isLastGroup: Boolean,
        onAction: (AppAction) -> Unit
    ) {
        // A divider goes between a Header and a Disclosure that follows it directly; index > 0
        // keeps the index - 1 lookup in range.
        fun Group.shouldAddDivider(index: Int, field: Field): Boolean {
            return index > 0 &&
                fields[index - 1].fieldType == FieldType.Header && field.fieldType == FieldType.Disclosure
        }

        // Worked out once per group, so alerts, fields and spacers in the group share one
        // background.
        val backgroundColor = findBackgroundColor(group)
        group.alerts?.forEachIndexed { index, alert ->
            createAlertBox(alert, context) { onAction(it) }?.apply {
                // for intermediate alert boxes
                val bottom = if (index == group.alerts?.lastIndex) {
                    0
                } else {
                    context.resources.getDimension(R.dimen.alertbox_bottomMargin).toInt()
                }
                // Only the first alert gets a top inset and only the last has no bottom inset, so
                // alerts stack with gaps between them.
                applyInsets(
                    null,
                    if (index == 0) context.resources.getDimension(R.dimen.alertbox_topMargin).toInt() else 0,
                    null,
                    bottom
                )
                // If a customizer is set, the view is added only when it calls the callback; if it
                // never calls it, the alert is left out.
                onCustomizeComponentBeforeAddingToContainer?.invoke(this, group, alert) {
                    addToContainer(backgroundColor)
                } ?: run {
                    addToContainer(backgroundColor)
                }
            }
        }
        var addButtonToBottom = false
        group.fields.forEachIndexed { index, field ->
            if (group.shouldAddDivider(index, field)) {
                // add divider
                addDivider()
            }
            // Runs before createField so the callback can change the field before its view is
            // built.
            onTransformFields?.invoke(dynamicData.groups, group, field, index)
            val view = createField(
                field,
                context,
                dynamicScreenType = DynamicScreenType.GENERAL,
                onAction = onAction
            )
            when (view) {
                is LastDividerView -> {
                    if (index == group.fields.size - 1) {
                        view.removeDivider()
                    }
                }
                is MessageItemView -> {
                    val isLast = index == group.fields.size - 1
                    // When the next field is of message type the message should always have a divider
                    val removeDivider = (!isLast && group.fields[index + 1].fieldType != FieldType.Message) || isLast
                    if (removeDivider) {
                        view.removeDivider()
                    }
                }
                is ButtonFieldView, is TextLinkButton -> {
                    // Overwrites the flag for each button; it is reset after use below, so one
                    // button never affects the next.
                    addButtonToBottom = addButtonField(
                        button = view,
                        index = index,
                        group = group,
                        isLastGroup = isLastGroup,
                        backgroundColor = backgroundColor
                    )
                }
                is InfoLabelView -> {
                    updateDividerIfRequired(
                        index = index,
                        group = group,
                        field = field,
                        view = view
                    )
                }

                is FormInputCheckBox -> {
                    updateDividerIfRequired(
                        index = index,
                        group = group,
                        field = field,
                        view = view
                    )
                }

                is FormInputLayout -> {
                    // Kept after the FormInputCheckBox branch, since when picks the first type
                    // that matches.
                    updateDividerIfRequired(
                        index = index,
                        group = group,
                        field = field,
                        view = view
                    )
                }
            }
            view?.apply {
                // The customizer path skips the padding handling and the cards divider below.
                onCustomizeComponentBeforeAddingToContainer?.invoke(this, group, field) {
                    it.addToContainer(backgroundColor)
                } ?: run {
                    // Non-inset views always get horizontal padding; inset views get it only when
                    // they are not constrained.
                    val unconstrained = this !is InsetsApplier || !isConstrained
                    addToContainer(backgroundColor, unconstrained)

                    // A Header that closes a CARDS group gets a divider with 16dp side margins and
                    // a 24dp gap above.
                    if ((
                            group.styles?.contains(GroupStyle.CARDS) == true
                            ) &&
                        index == group.fields.lastIndex &&
                        field.fieldType == FieldType.Header
                    ) {
                        addDividerWithMargins(16f, 24f, 16f, 0f)
                    }
                }
            }
            // Runs after the button is added, so this zero-margin divider sits below the button.
            if (addButtonToBottom) {
                addDivider(0f)
                addButtonToBottom = false
            }
        }
    }

    fun View?.addToContainer(
        backgroundColor: Int? = null,
        horizontalPadding: Boolean = false,
        verticalPadding: Boolean = false
    ) {
        this?.apply {
            // With neither flag set, the padding is left unchanged.
            if (horizontalPadding && verticalPadding) {
                setPadding(padding, padding, padding, padding)
            } else if (horizontalPadding && !verticalPadding) {
                setPadding(padding, paddingTop, padding, paddingBottom)
            } else if (!horizontalPadding && verticalPadding) {
                setPadding(paddingLeft, padding, paddingRight, padding)
            }
            backgroundColor?.apply {
                setBackgroundColor(this)
            }
            // Views are appended in call order, so the order of the calls sets the on-screen
            // order.
            container.addView(this)
        }
    }

    /**
     * Maps all data groups to the layout container.
     *
     * This function iterates through all data groups, adding them to the container by calling `addDynamicDataGroup` for each group.
     */
    fun map(onAction: (AppAction) -> Unit) {
        dynamicData.groups.forEachIndexed { groupIndex, group ->
            addDynamicDataGroup(
                group = group,
                isFirstGroup = groupIndex == 0,
                isLastGroup = groupIndex == dynamicData.groups.size - 1,
                onAction = onAction,
            )
        }

        // Tracking is sent once, after all groups are laid out; nothing is sent when tracking or
        // the tracker is null.
        dynamicData.tracking?.let { commonTracker?.trackTracking(it) }
    }
}
