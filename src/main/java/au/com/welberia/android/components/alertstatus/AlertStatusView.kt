package au.com.welberia.android.components.alertstatus

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import au.com.welberia.android.components.typography.AppTextView
import status.AlertStatus
import styling.StyledContextWrapper

/**
 * Text view whose background reflects an alert status, styled through the AlertStatusView style.
 */
class AlertStatusView : AppTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(StyledContextWrapper(R.style.AlertStatusView, context), attrs, null)

    /**
     * Starts with the Info background until a status is set.
     */
    init {
        setStatusBackground(AlertStatus.Info)
    }

    fun setStatusBackground(status: AlertStatus) {
        setBackgroundResource(status.backgroundRes)
    }
}
