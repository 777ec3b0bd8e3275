/*
 * Text view built on a context wrapped in the LargeTitle style, so that theme applies before
 * AppTextView sets itself up.
 */
package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import androidx.appcompat.view.ContextThemeWrapper

class LargeTitleTextView(context: Context, attrs: AttributeSet?) : AppTextView(ContextThemeWrapper(context, R.style.AppTextAppearance_LargeTitle), attrs, null)
