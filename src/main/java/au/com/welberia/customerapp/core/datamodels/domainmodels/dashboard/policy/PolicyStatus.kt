/*
 * Parcelable payment state of a policy: overdue, due or current.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
enum class PolicyStatus : Parcelable {
    Overdue,
    Due,
    Current,
}
