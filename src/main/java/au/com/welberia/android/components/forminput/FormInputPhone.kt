package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import components.forminput.FormInputLayout
import androidx.appcompat.view.ContextThemeWrapper as StyledContextWrapper

/**
 * Wraps the context in the FormInput_Phone style and resolves its theme through
 * FormInputPhoneThemeInternal.
 */
class FormInputPhone(context: Context, attrs: AttributeSet?) : FormInputLayout(
    StyledContextWrapper(context, R.style.FormInput_Phone),
    attrs,
    R.attr.FormInputPhoneThemeInternal
)
