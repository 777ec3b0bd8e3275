package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

/**
 * Only the screen name has no default and must always be given.
 */
data class ClaimLodgementScreenKey(
    val category: String? = null, // Default value set here.
    val ordinal: Int = 0, // Default value set here.
    val screenName: String?
)
