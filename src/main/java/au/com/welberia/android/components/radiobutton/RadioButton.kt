package au.com.welberia.android.components.radiobutton

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Exposes MaterialRadioButton in this package with the two-argument view constructor.
 */
class RadioButton(context: Context, attributeSet: AttributeSet?) : MaterialRadioButton(context, attributeSet)
