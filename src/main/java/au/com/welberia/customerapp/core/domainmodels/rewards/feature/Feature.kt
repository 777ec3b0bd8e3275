/*
 * Holds one feature's ids, eligibility and subscription flag; only subscriptionId may be null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.feature

data class Feature(
        val id: Int,
        val cmsFeatureId: String,
        val subscriptionId: Int?,
        val subscriptionStatus: Boolean,
        val isEligible: Boolean
)
