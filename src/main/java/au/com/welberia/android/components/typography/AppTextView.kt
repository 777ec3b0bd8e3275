/*
 * Base text view for the typography classes. At construction it reads an isMidContrast XML flag
 * and, when the flag is true, switches the text to the brand tint colour. At run time, callers can
 * choose between the brand tint and brand dark colours.
 */
package au.com.welberia.android.components.typography

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import au.com.welberia.android.components.R
import theming.resolveColor

open class AppTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, null) {
        applyMidContrastStyle(attrs)
    }

    /**
     * A null default style falls back to the platform textViewStyle attribute, so subclasses can
     * pass null and still get normal text view defaults.
     */
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defaultStyle: Int?)
        : super(context, attrs, defaultStyle ?: android.R.attr.textViewStyle) {
        applyMidContrastStyle(attrs)
    }

    /**
     * With null attrs nothing changes; otherwise the TypedArray is recycled after the flag is
     * read, whether or not the colour was set.
     */
    fun applyMidContrastStyle(attrs: AttributeSet?) {
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AppTextView)
            if (styledAttrs.getBoolean(R.styleable.AppTextView_isMidContrast, false)) {
                setTextColor(context.resolveColor(R.attr.BrandTextTintColor))
            }
            styledAttrs.recycle()
        }
    }

    /**
     * True picks the tint colour and false picks the dark colour, so any earlier colour, including
     * mid contrast, is replaced.
     */
    fun applyBrandColor(brand: Boolean) {
        if (brand) {
            setTextColor(context.resolveColor(R.attr.BrandTextTintColor))
        } else {
            setTextColor(context.resolveColor(R.attr.BrandTextDarkColor))
        }
    }

    // Mid contrast is only read from the isMidContrast XML attribute.
    fun setIsMidContrast(isMidContrast: Boolean) {}
}
