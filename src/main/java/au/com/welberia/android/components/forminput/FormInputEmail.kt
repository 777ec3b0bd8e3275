/*
 * Declares an email form input: a FormInputLayout built on the caller's context wrapped with the
 * FormInput_Email style and the FormInputEmailThemeInternal attribute.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import components.forminput.FormInputLayout
import androidx.appcompat.view.ContextThemeWrapper

class FormInputEmail(context: Context, attrs: AttributeSet?) : FormInputLayout(
    ContextThemeWrapper(context, R.style.FormInput_Email),
    attrs,
    R.attr.FormInputEmailThemeInternal
)
