/*
 * A LinearLayout that inflates a data-bound tag layout into itself, picks a dark or light
 * background from a styled boolean attribute once at construction, and lets callers set the title
 * text and a trailing icon afterwards. The binding is created in init, so both setters act on that
 * same inflated title view.
 */
package au.com.welberia.customerapp.feature.rewards.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import au.com.welberia.customerapp.R.styleable
import au.com.welberia.customerapp.databinding.ViewRewardsTagBinding
import nz.co.state.R

class RewardsTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private var binding: ViewRewardsTagBinding? = null

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_rewards_tag, this, true)
        // Uses 0 for both default style arguments, so the defStyle and defStyleRes constructor
        // values do not affect this lookup.
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs, styleable.RewardsTagView, 0, 0
        )
        try {
            // When the attribute at index 0 is not set, the light background is used.
            val isDarkTheme = a.getBoolean(0, false)
            background = if (isDarkTheme) {
                ContextCompat.getDrawable(context, R.drawable.rewards_tag_bg_dark)
            } else {
                ContextCompat.getDrawable(context, R.drawable.rewards_tag_bg_light)
            }
        } finally {
            // Recycling in finally releases the TypedArray even if loading a drawable throws.
            a.recycle()
        }
    }

    fun setDrawableEnd(@DrawableRes resId: Int) {
        val icon: Drawable? = ContextCompat.getDrawable(context, resId)
        // Puts the icon on the right at its intrinsic size and clears any left, top or bottom
        // drawable; a null icon removes it.
        binding?.titleView?.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    fun setText(text: String?) {
        // A null text leaves the current title unchanged instead of clearing it.
        if (text != null) {
            binding?.titleView?.text = text
        }
    }
}
