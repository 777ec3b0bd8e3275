/*
 * Holds formatted texts and a color for reviewing a reward purchase, with display flags derived
 * from which optional fields are present.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.model

import androidx.annotation.ColorInt

data class UIReviewPurchase(
    val supplierName: String,
    val supplierLogoUrl: String?,
    @ColorInt val textColor: Int,
    val amount: String,
    val amountLabel: String,
    val valid: String?,
    val points: String,
    val tncDescription: String,
    val tncLabel: String,
    val helpHubTncLabel: String
) {
    /**
     * The name is shown as text only when there is no logo URL.
     */
    val showSupplierNameAsText = supplierLogoUrl == null
    val showValid = valid != null
    val total = points
}
