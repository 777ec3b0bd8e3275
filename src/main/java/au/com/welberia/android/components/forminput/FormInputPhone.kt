/*
 * Declares a phone form input: FormInputLayout receives the caller's context wrapped with
 * FormInput_Phone, the XML attributes, and FormInputPhoneThemeInternal.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import components.forminput.FormInputLayout
import androidx.appcompat.view.ContextThemeWrapper

class FormInputPhone(context: Context, attrs: AttributeSet?) : FormInputLayout(
    ContextThemeWrapper(context, R.style.FormInput_Phone),
    attrs,
    R.attr.FormInputPhoneThemeInternal
)
