/*
 * Button whose default style comes from the theme attribute HeroSecondaryButtonStyle, passed to
 * AppButton as defStyleAttr.
 */
package au.com.welberia.android.components.button

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R

class HeroSecondaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppButton(context, attrs, R.attr.HeroSecondaryButtonStyle)
