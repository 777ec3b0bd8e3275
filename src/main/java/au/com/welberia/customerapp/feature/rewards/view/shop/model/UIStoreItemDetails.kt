package au.com.welberia.customerapp.feature.rewards.view.shop.model

/**
 * When [allowedIncrements] is null then the amount is variable.
 * [isFixedAmount] and [isVariableAmount] accessors will return true/false appropriately
 *
 */
@Suppress("kotlin:S107")
data class UIStoreItemDetails(
    val supplierColor: Int,
    val supplierName: String,
    val supplierLogoUrl: String?,
    val valid: String,
    val allowedIncrements: List<UIAllowedIncrementsItem>?,
    val amountLabel: String,
    val amountLabelAccessibility: String,
    val termsAndConditionLabel: String
) {

    /**
     * Any non-null list counts as fixed, even an empty one. Exactly one of these two flags is
     * always true.
     */
    val isFixedAmount: Boolean get() = allowedIncrements != null

    val isVariableAmount: Boolean get() = allowedIncrements == null
}
