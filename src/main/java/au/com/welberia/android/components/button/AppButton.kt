/*
 * Open base for the app's buttons, where subclasses pass their default style attribute through the
 * three-argument constructor.
 */
package au.com.welberia.android.components.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

open class AppButton : MaterialButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
