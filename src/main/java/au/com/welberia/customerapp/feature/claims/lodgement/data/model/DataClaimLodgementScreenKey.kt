/*
 * Identifies a lodgement screen by category, ordinal and screen name.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

data class DataClaimLodgementScreenKey(
    val category: String? = null,
    val ordinal: Int = 0,
    val screenName: String?
)
