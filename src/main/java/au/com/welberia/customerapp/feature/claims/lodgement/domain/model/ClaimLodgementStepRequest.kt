/*
 * Names the asset, policy, submitted fields and action type for a lodgement step; screen position
 * and sub-flow flags are var so callers can change them after construction.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

data class ClaimLodgementStepRequest(
    var nextScreen: String? = null,
    val screenCategory: String? = null,
    var screenOrdinal: Int = 0,
    var currentScreen: String? = null,
    val asset: String,
    val policyId: String,
    val fields: List<ClaimLodgementItem>? = null,
    val actionType: ClaimLodgementActionType = ClaimLodgementActionType.DEFAULT,
    var isSubFlow: Boolean = false,
    var isLastStepInSubFlow: Boolean = false,
)
