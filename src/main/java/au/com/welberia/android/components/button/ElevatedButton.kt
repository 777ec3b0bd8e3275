package au.com.welberia.android.components.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import au.com.welberia.android.components.typography.SmallBodyBoldTextView

/**
 * The design system's elevated button: a raised tile with an icon over its text (the claim details'
 * quick links). Written from its callers; no file of the tree held it.
 */
class ElevatedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val text = SmallBodyBoldTextView(context, null)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        elevation = padding / 3f
        addView(icon)
        addView(text)
    }

    fun setButtonText(value: String?) {
        text.text = value
    }

    /** A 0 icon (no icon found for the name) leaves the tile with its text only. */
    fun setIcon(@DrawableRes iconRes: Int, contentDescription: String?) {
        if (iconRes == 0) icon.setImageDrawable(null) else icon.setImageResource(iconRes)
        icon.contentDescription = contentDescription
    }
}
