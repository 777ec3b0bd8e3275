/*
 * Builds the personal details screen by filling a vertical LinearLayoutCompat with views made from
 * the customer's groups of fields. present clears the container and walks the groups in order.
 * Each group adds an optional divider, its field views on a theme background, and a closing
 * spacer. Dividers between fields depend on each field's neighbours, and every view passes through
 * addToContainer for padding and background.
 */
package au.com.welberia.customerapp.feature.personaldetails.common.view

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.CommunicationsSuite
import au.com.welberia.customerapp.common.view.mapper.DynamicScreenType
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.component.GroupTheme
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails
import app.buttons.ButtonFieldView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import app.util.ViewVisibility.dpToPx
import app.cache.views.LastDividerView
import app.cache.views.MessageItemView
import nz.co.state.R
import theming.resolveColor

@CommunicationsSuite
class PersonalDetailsPresenter(private val customerDetails: CustomerDetails, val container: LinearLayoutCompat) {

    private val context = container.context

    /**
     * 24dp in pixels, used as horizontal padding for added views and as side margins for inline
     * dividers.
     */
    private val sidePadding = dpToPx(container.resources, 24f)
    private val COLOR_DEFAULT = context.resolveColor(R.attr.BrandWhiteColor)
    private val COLOR_ALTERNATE = context.resolveColor(R.attr.BrandHighlight2Color)
    private val COLOR_TERTIARY = context.resolveColor(R.attr.BrandTertiaryLighten)
    private val COLOR_DIVIDER = context.resolveColor(R.attr.BrandBackgroundColor)

    private fun addPersonalDetailsGroup(
        group: Group,
        isFirstGroup: Boolean,
        isLastGroup: Boolean,
        onAction: (AppAction) -> Unit
    ) {
        // A 12dp divider separates a Default group from the one above it; the first group and
        // non-Default groups get none.
        if (!isFirstGroup && group.theme == GroupTheme.Default) {
            addToContainer(createGroupDivider())
        }

        // Any theme other than the three named ones falls back to the default colour.
        val bgColor = when (group.theme) {
            GroupTheme.Default -> COLOR_DEFAULT
            GroupTheme.Alternate -> COLOR_ALTERNATE
            GroupTheme.Ecological -> COLOR_TERTIARY
            else -> COLOR_DEFAULT
        }

        group.fields.forEachIndexed { index, field ->
            if (shouldAddDivider(group, index, field)) {
                // The spacer before the divider always uses the default colour, whatever the group
                // theme.
                addToContainer(createMargin(24f, bgColor = COLOR_DEFAULT))
                val divider = AppDivider(context)
                addToContainer(divider)
                // The divider is added first so the container gives it LinearLayoutCompat params;
                // the margins then inset it by the side padding.
                val params = divider.layoutParams as LinearLayoutCompat.LayoutParams
                params.leftMargin = sidePadding
                params.rightMargin = sidePadding
                divider.layoutParams = params
            }
            val view = createField(field, context, DynamicScreenType.PERSONALDETAILS, onAction)

            // Only the group's final field drops its divider; earlier ones keep theirs.
            if (view is LastDividerView) {
                if (index == group.fields.size - 1) {
                    view.removeDivider()
                }
            } else if (view is MessageItemView) {
                // For Message, Message, Header, the first message gets no divider and the second
                // gets one; a message in last position never does.
                if (index != group.fields.size - 1 && group.fields[index + 1].fieldType != FieldType.Message) {
                    view.showDivider()
                }
            } else if (view is ButtonFieldView) {
                val isLastField = index == group.fields.size - 1
                // The zero-height, weight-1 spacer takes the container's leftover height and
                // pushes the screen's final button to the bottom; it is added before the button.
                if (isLastGroup && isLastField) {
                    val spacer = View(context)
                    spacer.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        0,
                        1f
                    )
                    addToContainer(spacer, bgColor)
                }
            }
            addToContainer(view, bgColor)
        }

        // Closing spacer: 32dp in the default colour for Default and unknown themes, 8dp in the
        // theme colour otherwise.
        when (group.theme) {
            GroupTheme.Default -> addToContainer(createMargin(32f, bgColor = COLOR_DEFAULT))
            GroupTheme.Alternate -> addToContainer(createMargin(8f, bgColor = COLOR_ALTERNATE))
            GroupTheme.Ecological -> addToContainer(createMargin(8f, bgColor = COLOR_TERTIARY))
            else -> addToContainer(createMargin(32f, bgColor = COLOR_DEFAULT))
        }

    }

    // Separates a Disclosure field that directly follows a Header field
    private fun shouldAddDivider(group: Group, index: Int, field: Field): Boolean {
        // index > 0 keeps the first field from looking up a previous field.
        return index > 0 && group.fields[index - 1].fieldType == FieldType.Header &&
                field.fieldType == FieldType.Disclosure
    }

    /**
     * Null views are skipped. setPadding replaces all four paddings, so top and bottom become
     * zero; a null colour leaves the background unchanged.
     */
    private fun addToContainer(view: View?, backgroundColor: Int? = null, addPadding: Boolean = true) {
        if (view != null) {
            if (addPadding) {
                view.setPadding(sidePadding, 0, sidePadding, 0)
            }
            if (backgroundColor != null) {
                view.setBackgroundColor(backgroundColor)
            }
            container.addView(view)
        }
    }

    private fun createGroupDivider(): View {
        return View(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                dpToPx(this@PersonalDetailsPresenter.context.resources, 12f)
            )
            setBackgroundColor(COLOR_DIVIDER)
        }
    }

    /**
     * A full-width spacer of the given height in dp, painted with bgColor.
     */
    private fun createMargin(margin: Float, bgColor: Int): View {
        return View(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                dpToPx(this@PersonalDetailsPresenter.context.resources, margin)
            )
            setBackgroundColor(bgColor)
        }
    }

    fun present(onAction: (AppAction) -> Unit) {
        // Clearing first lets present be called again to rebuild the screen without duplicating
        // views.
        container.removeAllViews()
        customerDetails.groups.forEachIndexed { index, group ->
            addPersonalDetailsGroup(
                group,
                isFirstGroup = index == 0,
                isLastGroup = index == customerDetails.groups.size - 1,
                onAction = onAction
            )
        }
    }
}
