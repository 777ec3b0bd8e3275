/*
 * Four alert severities, made Parcelable so they can travel inside a PolicyAlert.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
enum class PolicyAlertStatus : Parcelable {
    Error,
    Warning,
    Success,
    Info,
}
