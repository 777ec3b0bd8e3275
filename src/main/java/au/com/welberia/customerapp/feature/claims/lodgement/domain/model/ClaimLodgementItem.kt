package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

/**
 * @param [fieldId] Id of the field
 * @param [value] Value of the field
 */

data class ClaimLodgementItem(
    val fieldId: String,
    var value: String
)
