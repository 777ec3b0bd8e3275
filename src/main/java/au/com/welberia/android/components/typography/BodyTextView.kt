/*
 * Body text view built on a context themed with the Body style; the context-only constructor
 * passes null attributes, so no mid-contrast flag applies.
 */
package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import androidx.appcompat.view.ContextThemeWrapper

class BodyTextView : AppTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(ContextThemeWrapper(context, R.style.AppTextAppearance_Body), attrs, null)
}
