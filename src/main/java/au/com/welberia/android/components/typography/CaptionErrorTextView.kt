/*
 * Text view built on a context wrapped in the CaptionError style, so its look comes from that
 * style and not from code.
 */
package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import androidx.appcompat.view.ContextThemeWrapper

class CaptionErrorTextView(context: Context, attrs: AttributeSet?)
    : AppTextView(ContextThemeWrapper(context, R.style.AppTextAppearance_CaptionError), attrs, null)
