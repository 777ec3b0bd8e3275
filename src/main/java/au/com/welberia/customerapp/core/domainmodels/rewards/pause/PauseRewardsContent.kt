/*
 * Groups five display strings, a header, description, agreement text and two action labels, into
 * one immutable value.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.pause

data class PauseRewardsContent(
        val header: String,
        val description: String,
        val pauseAgreement: String,
        val cta1: String,
        val cta2: String
)
