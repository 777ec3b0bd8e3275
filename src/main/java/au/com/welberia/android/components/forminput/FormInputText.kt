/*
 * A FormInputLayout built on a context wrapped in the FormInput_Text style, with
 * R.attr.FormInputTextThemeInternal passed to the base class.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import components.forminput.FormInputLayout
import androidx.appcompat.view.ContextThemeWrapper

public class FormInputText(context: Context, attr: AttributeSet?): FormInputLayout(
    ContextThemeWrapper(
        context,
        R.style.FormInput_Text
    ), attr, R.attr.FormInputTextThemeInternal
)
