/*
 * Turns the amount on the supported payment methods into an Adyen Amount and takes the currency
 * code from string resources.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.common

import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedPaymentMethods

import com.adyen.checkout.components.model.payments.Amount

import nz.co.state.R

class UiAmountMapper(
    private val resourceHelper: ResourceHelper
) {
    fun toUiModel(domainModel: SupportedPaymentMethods): Amount? {
        // Returns null when the domain has no amount, so no currency is looked up.
        return domainModel.amount?.let { amount ->
            Amount().apply {
                currency = resourceHelper.getString(R.string.currency_code)
                // The domain value is assigned as it is, with no scaling here.
                value = amount
            }
        }
    }
}
