/*
 * Narrows the info label to a leading tick or cross icon beside its text. Once the views are
 * inflated, it hides the description, overline, caption, action text and trailing icon. The icon
 * kind comes from the InfoLabelTickCrossType XML attribute, read in onAttributesLoaded, or from a
 * later setType call. Each kind sets its own drawable and content description string.
 */
package au.com.welberia.android.components.content

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import au.com.welberia.customerapp.util.gone

class InfoLabelTickCrossView(context: Context, attrs: AttributeSet?) : InfoLabelView(context, attrs) {

    override fun onViewsInflated() {
        setDescriptionVisible(false)
        setOverlineVisible(false)
        binding.captionView.gone()
        applyMargins()
        setActionTextVisible(false)
        setTrailingIconVisible(false)
    }

    /**
     * Icons are tinted only when shouldOverrideIconColorsWithThemeColor is true.
     */
    override val shouldTintIcons: Boolean get() = shouldOverrideIconColorsWithThemeColor

    fun setType(type: InfoLabelTickCrossType) {
        when (type) {
            InfoLabelTickCrossType.TICK -> {
                setLeadingIconResource(R.drawable.ic_ui_content_tick, R.string.tick_item_tick)
            }
            InfoLabelTickCrossType.CROSS -> {
                setLeadingIconResource(R.drawable.ic_ui_content_cross, R.string.tick_item_cross)
            }
        }
    }

    override fun onAttributesLoaded(attributeSet: AttributeSet?) {
        context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.InfoLabelTickCrossView,
                0,
                0
        ).apply {
            // The attribute is read as an int with default 0 and mapped through
            // InfoLabelTickCrossType.from before setType picks the icon.
            try {
                // Tick view data
                setType(
                        InfoLabelTickCrossType.from(
                                getInt(R.styleable.InfoLabelTickCrossView_InfoLabelTickCrossType,
                                        0)
                        )
                )
            } finally {
                recycle()
            }
        }
    }
}
