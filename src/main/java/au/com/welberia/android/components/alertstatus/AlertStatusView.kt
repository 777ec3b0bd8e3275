/*
 * Status label text view that wraps its context in the AlertStatusView theme and swaps its
 * background drawable according to an alert status.
 */
package au.com.welberia.android.components.alertstatus

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import au.com.welberia.android.components.typography.AppTextView
import au.com.welberia.android.components.alertstatus.AlertStatus
import androidx.appcompat.view.ContextThemeWrapper

class AlertStatusView : AppTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(ContextThemeWrapper(context, R.style.AlertStatusView), attrs, null)

    init {
        // Runs after the constructor, so every instance starts with the Info background until a
        // status is set.
        setStatusBackground(AlertStatus.Info)
    }

    fun setStatusBackground(status: AlertStatus) {
        setBackgroundResource(status.backgroundRes)
    }
}
