/*
 * Shows a row of action text, an optional tinted icon and one divider style. It is configured from
 * XML attributes in init and can be changed later through its setters. The bound layout is
 * inflated without a parent and added as the only child at the end of init. For InsetsApplier, the
 * view reports itself as constrained and ignores the margins passed to applyInsets.
 */
package au.com.welberia.android.components.content

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.welberia.android.components.R
import au.com.welberia.android.components.databinding.ActionViewBinding
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.util.visible
import app.form.binding.DividerType
import app.form.binding.InsetsApplier
import theming.resolveColor

class ActionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    InsetsApplier {

    private val binding: ActionViewBinding =
            ActionViewBinding.inflate(LayoutInflater.from(context))

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ActionView,
            0,
            0
        ).apply {
            try {
                val icon = getResourceId(R.styleable.ActionView_Icon, 0)
                // Read with getResourceId, so the value passed on is the string's resource id,
                // and 0 means no description.
                val iconDescriptionResId =
                    getResourceId(R.styleable.ActionView_IconContentDescription, 0)

                // An icon is only set when the attribute gives a resource id; 0, the default,
                // leaves the layout's own image.
                if (icon > 0) {
                    setIcon(icon, iconDescriptionResId)
                }

                // ShouldShowIcon defaults to true. DividerType is read as an int with default 0
                // and mapped by DividerType.fromValue.
                setIconVisible(getBoolean(R.styleable.ActionView_ShouldShowIcon, true))
                setActionText(getString(R.styleable.ActionView_Text))
                setDividerType(
                    DividerType.fromValue(
                        getInt(
                            R.styleable.ActionView_DividerType,
                            0
                        )
                    ))
            } finally {
                // recycle sits in finally so the TypedArray is released even if a setter throws.
                recycle()
            }
        }
        addView(binding.root)
    }

    fun setActionText(@StringRes text: Int) {
        setActionText(context.getString(text))
    }

    fun setActionText(text: String?) {
        val rightActionBinding = binding.actionText
        rightActionBinding.text = text
        // Every call shows the text view, even for null or empty text.
        rightActionBinding.show()
    }

    fun setIcon(@DrawableRes resId: Int, @StringRes contentDescription: Int?) {
        binding.icon.setImageResource(resId)

        var contentDesc: String? = null
        // Null and 0 both mean no description, so the icon's contentDescription is cleared.
        if (contentDescription != null && contentDescription != 0) {
            contentDesc = context.getString(contentDescription)
        }
        binding.icon.contentDescription = contentDesc

        // SRC_IN keeps the icon's shape and replaces its colours with the theme's interaction
        // colour.
        binding.icon.setColorFilter(
            context.resolveColor(
                R.attr.BrandAltInterActionColor
            ),
            PorterDuff.Mode.SRC_IN
        )
    }

    fun setOnActionListener(onAction: () -> Unit) {
        setOnClickListener { onAction.invoke() }
    }

    fun setIconVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.icon.visible()
        } else {
            binding.icon.gone()
        }
    }

    override fun isConstrained(): Boolean {
        return true
    }

    override fun applyInsets(
        marginSStart: Int?,
        marginSEnd: Int?,
        marginEStart: Int?,
        marginEEnd: Int?
    ) {
    }

    val automationTag: String
        get() = "component"

    fun setDividerType(dividerType: DividerType) {
        // Both dividers are hidden first so that only the chosen one is visible, and NONE leaves
        // both hidden.
        binding.dividerFull.hide()
        binding.dividerIndented.hide()
        when (dividerType) {
            DividerType.FULL -> binding.dividerFull.visible()
            DividerType.INDENTED -> binding.dividerIndented.visible()
            DividerType.NONE -> {}
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
