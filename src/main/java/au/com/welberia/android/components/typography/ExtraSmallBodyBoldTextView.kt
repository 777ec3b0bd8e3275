package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import androidx.appcompat.view.ContextThemeWrapper as StyledContextWrapper

/**
 * Extra small bold body text; the text appearance comes from the context wrapper.
 */
class ExtraSmallBodyBoldTextView(context: Context, attrs: AttributeSet?) : AppTextView(StyledContextWrapper(context, R.style.AppTextAppearance_ExtraSmallBody_Bold), attrs, null)
