/*
 * Groups the nullable text, icon rows and theme that describe a challenge offer's redemption,
 * how-it-works and primary call-to-action sections; every property defaults to null, so callers
 * may supply any subset.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem

/**
 * As a data class, two instances with equal fields compare equal, and copy() can change single
 * fields; calling the constructor with no arguments gives an instance whose every property is
 * null.
 */
data class OfferDetailChallenge(
    val challengeTag: String? = null,
    val redemptionTitle: String? = null,
    val redemptionCode: String? = null,
    val redemptionCtaPrimaryButtonLabel: String? = null,
    val redemptionCtaSecondaryButtonLabel: String? = null,
    val challengesHowItWorksIcon: String? = null,
    val challengesHowItWorksTitle: String? = null,
    val challengesHowItWorksIconRows: List<IconRowItem>? = null,
    val challengesPrimaryTitle: String? = null,
    val challengesPrimaryDescription: String? = null,
    val challengesPrimaryCtaButtonLabel: String? = null,
    val challengesPrimaryCtaAnalyticsName: String? = null,
    val theme: ThemeItem? = null
)
