/*
 * Holds a URL and its request headers, which default to empty.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.aem

data class AemChallengeUrlData(val url: String, val headers: Map<String, String> = mapOf())
