package au.com.welberia.android.components.alertstatus

import androidx.annotation.DrawableRes
import au.com.welberia.android.components.R

/**
 * Status that an AlertStatusView shows, each with its background shape.
 */
enum class AlertStatus(@DrawableRes val backgroundRes: Int) {
    Info(R.drawable.background_info_status),
    Success(R.drawable.background_success_status),
    Warning(R.drawable.background_warning_status),
    Danger(R.drawable.background_error_status),
}
