package au.com.welberia.android.components.flexisinglechoiceset

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Accessibility of a choice-set option (written from its caller): the option is announced as a
 * button whose checked state is read out. [kind] 0 is the only kind the callers use.
 */
class ButtonAccessibilityDelegate(private val kind: Int, private val button: View) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Button::class.java.name
        info.isCheckable = true
    }
}
