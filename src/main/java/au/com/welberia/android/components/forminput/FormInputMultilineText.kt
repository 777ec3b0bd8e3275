/*
 * Declares a multiline text input: FormInputLayout over a context themed with
 * FormInput_MultiLineText, passing the shared FormInputTextThemeInternal attribute rather than a
 * multiline-specific one.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import components.forminput.FormInputLayout
import androidx.appcompat.view.ContextThemeWrapper

class FormInputMultilineText(context: Context, attrs: AttributeSet?) : FormInputLayout(
    ContextThemeWrapper(context, R.style.FormInput_MultiLineText),
    attrs,
    R.attr.FormInputTextThemeInternal
)
