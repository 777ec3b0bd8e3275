/*
 * Lays out one dynamic-data group inside a bottom sheet. Each field of the group is turned into a
 * view by createField, in field order, and the view's type decides its layout params and padding
 * before it is added to the inherited container. Link buttons sit centered at their natural width.
 * Other layoutable views span the full width without padding, and everything else spans the full
 * width with the default padding.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import au.com.welberia.android.components.button.TextLinkButton
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.component.Group
import app.form.binding.DividerType
import app.buttons.LayoutableFieldView

class BottomSheetFieldGroupMapper constructor(
    dynamicData: DynamicData,
    container: LinearLayoutCompat,
) : FieldGroupMapper(dynamicData, container = container) {
    override fun addDynamicDataGroup(
        group: Group,
        isFirstGroup: Boolean,
        isLastGroup: Boolean,
        onAction: (AppAction) -> Unit,
    ) {
        group.fields.forEach {
            val createdView = createField(it, container.context, null, onAction)
            // Branches are tested in order, so a view that is both a TextLinkButton and a
            // LayoutableFieldView gets the centered link layout.
            when (createdView) {
                is TextLinkButton -> {
                    with(LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)) {
                        this.bottomMargin = margin4x
                        this.gravity = Gravity.CENTER_HORIZONTAL
                        createdView.layoutParams = this
                    }
                    createdView.addToContainer(horizontalPadding = false, verticalPadding = false)
                }

                is LayoutableFieldView -> {
                    createdView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    createdView.addToContainer(horizontalPadding = false, verticalPadding = false)
                }

                else -> {
                    (createdView as? InfoLabelView)?.setDividerType(DividerType.NONE)
                    // An InfoLabelView loses its divider just above. createdView may be null when
                    // createField builds nothing, which is why the safe calls are used.
                    createdView?.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    createdView.addToContainer()
                }
            }
        }
    }
}
