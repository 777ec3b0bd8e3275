package au.com.welberia.android.components.radiobutton

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.radiobutton.MaterialRadioButton as BaseRadioButton

/**
 * Exposes BaseRadioButton in this package with the two-argument view constructor.
 */
class RadioButton(context: Context, attributeSet: AttributeSet?) : BaseRadioButton(context, attributeSet)
