/*
 * Text view whose context is wrapped in the ExtraSmallBody_Bold style before AppTextView reads
 * attributes and resolves colours from it.
 */
package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import androidx.appcompat.view.ContextThemeWrapper

class ExtraSmallBodyBoldTextView(context: Context, attrs: AttributeSet?) : AppTextView(ContextThemeWrapper(context, R.style.AppTextAppearance_ExtraSmallBody_Bold), attrs, null)
