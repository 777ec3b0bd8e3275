package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import androidx.appcompat.view.ContextThemeWrapper as StyledContextWrapper

/**
 * Small body text view; its one-argument constructor allows creation from code without attributes.
 */
class SmallBodyTextView : AppTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(StyledContextWrapper(context, R.style.AppTextAppearance_SmallBody), attrs, null)
}
