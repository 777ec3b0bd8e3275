/*
 * Text view whose context is wrapped in the Body_Bold style, so that theme applies before
 * AppTextView sets itself up.
 */
package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import androidx.appcompat.view.ContextThemeWrapper

class BodyBoldTextView(context: Context, attrs: AttributeSet?) : AppTextView(ContextThemeWrapper(context, R.style.AppTextAppearance_Body_Bold), attrs, null)
