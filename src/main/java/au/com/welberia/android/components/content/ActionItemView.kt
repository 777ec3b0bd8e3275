/*
 * Inflates a bound layout that shows one line of action text between a top and a bottom divider,
 * each shown unless its XML attribute turns it off. The attributes are read once in init, and
 * afterwards only the text can change, through setActionText. Setting a click listener also gives
 * the row the theme's selectable background as its foreground.
 */
package au.com.welberia.android.components.content

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.annotation.Keep
import au.com.welberia.android.components.R
import au.com.welberia.android.components.databinding.ActionItemViewBinding
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible

@Keep
class ActionItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var showTopDivider: Boolean = true
    private var showBottomDivider: Boolean = true
    private val binding: ActionItemViewBinding =
        ActionItemViewBinding.inflate(LayoutInflater.from(context))
    private val actionText: String?

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ActionItemView,
            0,
            0
        )
        showTopDivider =
            typedArray.getBoolean(R.styleable.ActionItemView_ActionShowTopDivider, true)
        showBottomDivider =
            typedArray.getBoolean(R.styleable.ActionItemView_ActionShowBottomDivider, true)
        actionText = typedArray.getString(R.styleable.ActionItemView_ActionText)
        typedArray.recycle()

        with(binding) {
            if (showTopDivider) {
                topDivider.visible()
            } else {
                topDivider.gone()
            }

            if (showBottomDivider) {
                bottomDivider.visible()
            } else {
                bottomDivider.gone()
            }

            // Applies the text read from the XML attribute, which is null when the attribute is
            // absent.
            setActionText(this@ActionItemView.actionText)

            // The binding is inflated without a parent, so its root is attached to this view here.
            addView(root)
        }
    }

    fun setActionText(text: String?) {
        binding.actionText.text = text
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        val outValue = TypedValue()
        val selectableBackground = android.R.attr.selectableItemBackground
        // Resolves selectableItemBackground from the current theme to a drawable resource id,
        // following references because resolveRefs is true.
        context.theme.resolveAttribute(selectableBackground, outValue, true)
        foreground = resources.getDrawable(outValue.resourceId, context.theme)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
