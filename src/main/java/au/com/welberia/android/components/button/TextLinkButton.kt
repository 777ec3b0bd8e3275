/*
 * Link-style button that takes its default style from TextLinkButtonStyle and, at construction,
 * underlines its text when the theme flag TextLinkButtonUnderlined is true.
 */
package au.com.welberia.android.components.button

import theme.getThemeBoolean
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import au.com.welberia.android.components.R

class TextLinkButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppButton(context, attrs, R.attr.TextLinkButtonStyle) {
    init {
        if (context.getThemeBoolean(R.attr.TextLinkButtonUnderlined)) {
            // OR keeps the paint's existing flags and only adds the underline.
            paintFlags = paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
        }
    }
}
