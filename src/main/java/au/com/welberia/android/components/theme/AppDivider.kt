/*
 * A view filled with the theme's divider colour that always measures one dp tall, passing its
 * parent's width spec straight through.
 */
package au.com.welberia.android.components.theme

import android.content.Context
import android.util.AttributeSet
import android.view.View
import au.com.welberia.android.components.R
import dimensions.dpToPx
import theming.resolveColor

class AppDivider : View {
    /**
     * Both constructors set the colour, so a divider made in code looks the same as one inflated
     * from XML.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(context.resolveColor(R.attr.DividerColorInternal))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(context.resolveColor(R.attr.DividerColorInternal))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(widthMeasureSpec, resources.dpToPx(1f))
}
