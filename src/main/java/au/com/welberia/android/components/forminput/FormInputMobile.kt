/*
 * Declares a mobile-phone form input by wrapping the caller's context in the FormInput_MobilePhone
 * style and passing FormInputMobileThemeInternal to FormInputLayout with the XML attributes.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import components.forminput.FormInputLayout
import androidx.appcompat.view.ContextThemeWrapper

class FormInputMobile(context: Context, attrs: AttributeSet?) : FormInputLayout(
    ContextThemeWrapper(context, R.style.FormInput_MobilePhone),
    attrs,
    R.attr.FormInputMobileThemeInternal
)
