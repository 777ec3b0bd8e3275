package au.com.welberia.android.components.flexisinglechoiceset

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap

/**
 * How a [FlexiSingleChoiceSet] lays out its options (written from its callers): stacked (VERTICAL,
 * spaced above and below), side by side sharing the width (HORIZONTAL, spaced left and right), or
 * wrapping onto new rows (WRAPPED, spaced on all sides). The ordinal picks the spacing.
 */
enum class FlexLayoutType(
    val flexDirection: Int,
    val flexWrap: Int,
    val alignItems: Int,
    val flexBasisPercent: Int? = null,
    val flexGrow: Int? = null,
) {
    VERTICAL(FlexDirection.COLUMN, FlexWrap.NOWRAP, AlignItems.STRETCH),
    HORIZONTAL(FlexDirection.ROW, FlexWrap.NOWRAP, AlignItems.STRETCH, flexGrow = 1),
    WRAPPED(FlexDirection.ROW, FlexWrap.WRAP, AlignItems.FLEX_START),
}
