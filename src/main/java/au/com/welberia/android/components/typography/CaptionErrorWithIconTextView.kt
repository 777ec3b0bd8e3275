package au.com.welberia.android.components.typography

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import au.com.welberia.android.components.R
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Error caption with a leading icon that hides itself while its text is blank.
 */
class CaptionErrorWithIconTextView(context: Context, attrs: AttributeSet?)
    : AppTextView(ContextThemeWrapper(context, R.style.AppTextAppearance_CaptionError_WithIcon), attrs, null) {

    /**
     * Set to false to stop setText from changing visibility.
     */
    var applyTextVisibilityModification: Boolean = true

    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        // The left drawable is wrapped and both it and the wrapper get its intrinsic bounds; other
        // sides pass through unchanged.
        val tintedLeft = left?.let {
            DrawableWrapperCompat(it).also { wrapped ->
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                wrapped.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
        }
        super.setCompoundDrawablesWithIntrinsicBounds(tintedLeft ?: left, top, right, bottom)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (applyTextVisibilityModification) {
            // Blank text becomes INVISIBLE rather than GONE, so the view keeps its space in the
            // layout.
            visibility = if (text == null || text.isBlank()) INVISIBLE else VISIBLE
        }
    }
}
