package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import styling.StyledContextWrapper

/**
 * Section label text; the text appearance comes from the styled context wrapper.
 */
class SectionLabelTextView(context: Context, attrs: AttributeSet?) : AppTextView(StyledContextWrapper(R.style.AppTextAppearance_SectionLabel, context), attrs, null)
