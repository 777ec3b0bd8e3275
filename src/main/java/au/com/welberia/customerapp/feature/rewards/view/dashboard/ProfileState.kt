/*
 * Groups a member's tier, point count and member number into one value.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Tier

data class ProfileState(val tier: Tier, val points: Int, val memberNumber: String)
