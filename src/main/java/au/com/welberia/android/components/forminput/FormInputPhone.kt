package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import components.forminput.FormInputLayout
import theming.StyledContextWrapper

/**
 * Wraps the context in the FormInput_Phone style and resolves its theme through
 * FormInputPhoneThemeInternal.
 */
class FormInputPhone(context: Context, attrs: AttributeSet?) : FormInputLayout(
    StyledContextWrapper(R.style.FormInput_Phone, context),
    attrs,
    R.attr.FormInputPhoneThemeInternal
)
