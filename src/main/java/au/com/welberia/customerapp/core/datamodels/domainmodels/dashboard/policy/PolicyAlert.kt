/*
 * Parcelable policy alert with an optional title, status and priority, each defaulting to null.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class PolicyAlert(
    val alertTitle: String? = null,
    val alertStatus: PolicyAlertStatus? = null,
    val priority: Int? = null,
) : Parcelable
