/*
 * Text view themed with the SmallBody style; the context-only constructor passes null attributes,
 * so only the style, not XML, shapes it.
 */
package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import androidx.appcompat.view.ContextThemeWrapper

class SmallBodyTextView : AppTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(ContextThemeWrapper(context, R.style.AppTextAppearance_SmallBody), attrs, null)
}
