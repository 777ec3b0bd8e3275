/*
 * Builds the past-payments UI model from PolicyPayments, keeping either every payment or only
 * recent ones, setting the show-more flag from what was dropped, filling the header action with
 * dynamic data and grouping payments by label.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.model.mapper

import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayment
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.helper.PaymentsListHeaderBuilder
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.model.UIPastPolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.util.setDynamicDataForPaymentsList
import au.com.welberia.customerapp.feature.policy.policypayment.util.toListOfPolicyPaymentByLabel
import au.com.welberia.customerapp.util.dateFilterFromLastSixMonths

class PastPolicyPaymentsUIMapper(
    private val paymentsListHeaderBuilder: PaymentsListHeaderBuilder
) {

    /**
     * Keeps payments dated after the cutoff, dropping null dates; if none pass, the whole list
     * returns, so three payments all older than the cutoff come back as all three.
     */
    private fun filterList(list: List<PolicyPayment>): List<PolicyPayment> {
        val lastSixMonthFilterDate = dateFilterFromLastSixMonths()
        return list.filter { it.date?.after(lastSixMonthFilterDate) == true }
            .takeIf { it.isNotEmpty() }
            ?: list
    }

    fun mapFromPolicyPayments(
        isAllPastPolicyPayments: Boolean,
        policyPayments: PolicyPayments
    ): UIPastPolicyPayments? {
        policyPayments.content?.let { originalPaymentList ->
            val isAllListDisplayed = isAllPastPolicyPayments

            val isShowMorePaymentsVisible: Boolean
            val paymentList = if (isAllListDisplayed) {
                isShowMorePaymentsVisible = false
                originalPaymentList
            } else {
                val filteredList = filterList(originalPaymentList)
                // With 10 payments and 4 recent, 10 > 4 shows the control; when the filter falls
                // back to the full list, the sizes match and it stays false.
                isShowMorePaymentsVisible = originalPaymentList.size > filteredList.size

                filteredList
            }

            val header = paymentsListHeaderBuilder.buildHeader(PaymentListType.PAID)
            val headerAction = policyPayments.headerAction?.setDynamicDataForPaymentsList(
                policyPayments.dynamicData
            )
            return UIPastPolicyPayments(
                header = header,
                appAction = headerAction,
                dynamicDataTextLinkTitle = headerAction?.action?.text,
                paymentsByLabel = paymentList.toListOfPolicyPaymentByLabel(),
                isShowMorePaymentsVisible
            )
        }
        // Reached only when content is null; an empty content list still yields a model with
        // show-more false.
        return null
    }
}
