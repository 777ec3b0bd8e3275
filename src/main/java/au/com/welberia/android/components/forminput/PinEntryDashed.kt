/*
 * A PinEntryBase shown under the PinEntry_Passcode style, applied by wrapping the given context in
 * a ContextThemeWrapper.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import controls.PinEntryBase
import androidx.appcompat.view.ContextThemeWrapper

public class PinEntryDashed(context: Context, attr: AttributeSet?) :
        PinEntryBase(ContextThemeWrapper(context, R.style.PinEntry_Passcode), attr)
