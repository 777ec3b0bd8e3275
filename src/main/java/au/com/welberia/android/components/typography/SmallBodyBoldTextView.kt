/*
 * Text view whose context is wrapped in the SmallBody_Bold style, so AppTextView resolves its
 * colours through that theme.
 */
package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import androidx.appcompat.view.ContextThemeWrapper

class SmallBodyBoldTextView(context: Context, attrs: AttributeSet?) : AppTextView(ContextThemeWrapper(context, R.style.AppTextAppearance_SmallBody_Bold), attrs, null)
