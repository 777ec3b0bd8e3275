/*
 * Carries the same seven values under the same keys as NavActionOpenPolicyDetails, but uses the
 * action id for opening policy details with a policy id; the two classes differ only in actionId
 * and toString.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import java.io.Serializable
import nz.co.state.R

/**
 * Data class equality also checks the class, so an instance never equals a
 * NavActionOpenPolicyDetails even when all seven values match.
 */
data class NavActionOpenPolicyDetailsWithPolicyId3(
    val landingTab: Int,
    val policyId: String?,
    val paymentId: String?,
    val isPaid: Boolean,
    val effectiveDate: String?,
    val origin: PolicyDetailsOrigin,
    val changeNumber: String?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_policy_details_with_policy_id

    override val arguments: Bundle
        get() = Bundle().apply {
            this.putInt("landingTab", this@NavActionOpenPolicyDetailsWithPolicyId3.landingTab)
            this.putString("policyId", this@NavActionOpenPolicyDetailsWithPolicyId3.policyId)
            this.putString("paymentId", this@NavActionOpenPolicyDetailsWithPolicyId3.paymentId)
            this.putBoolean("isPaid", this@NavActionOpenPolicyDetailsWithPolicyId3.isPaid)
            this.putString("effectiveDate", this@NavActionOpenPolicyDetailsWithPolicyId3.effectiveDate)
            if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                this.putParcelable("origin", this@NavActionOpenPolicyDetailsWithPolicyId3.origin as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                this.putSerializable("origin", this@NavActionOpenPolicyDetailsWithPolicyId3.origin as
                        Serializable)
            }
            this.putString("changeNumber", this@NavActionOpenPolicyDetailsWithPolicyId3.changeNumber)
        }

    /**
     * Reports the name without the trailing 3, so log output shows the action name rather than
     * this class name.
     */
    override fun toString(): String =
        "NavActionOpenPolicyDetailsWithPolicyId(landingTab=$landingTab, policyId=$policyId, " +
                "paymentId=$paymentId, isPaid=$isPaid, effectiveDate=$effectiveDate, origin=$origin, " +
                "changeNumber=$changeNumber)"
}
