/*
 * Declares a password form input by layering the FormInput_Password style onto the caller's
 * context before FormInputLayout receives it, with FormInputPasswordThemeInternal as third
 * argument.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import components.forminput.FormInputLayout
import androidx.appcompat.view.ContextThemeWrapper

class FormInputPassword(
    context: Context,
    attrs: AttributeSet?
) : FormInputLayout(
    ContextThemeWrapper(
        context,
        R.style.FormInput_Password
    ), attrs, R.attr.FormInputPasswordThemeInternal
)
