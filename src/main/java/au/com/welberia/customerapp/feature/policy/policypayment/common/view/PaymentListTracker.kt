/*
 * Maps generic payment-list view, event and action keys to concrete tracking identifiers, choosing
 * the upcoming or paid set from paymentListType. Each track method picks one of two lazily built
 * maps, looks up the key, and passes the result to the inherited trackView, trackEvent or
 * trackAction. Any type other than UPCOMING falls through to the paid maps. A key missing from the
 * chosen map is silently dropped.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.view

import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class PaymentListTracker(
    val paymentListType: PaymentListType,
) : TrackingHandler() {

    /**
     * Built on first access. This map and the paid one both cover all three PaymentListViewName
     * values, so a view lookup never misses.
     */
    private val upcomingPaymentsViewTag: Map<PaymentListViewName, ViewName> by lazy {
        mapOf(
            PaymentListViewName.PAYMENT_LIST_VIEW to ViewName.MANAGE_PAYMENTS,
            PaymentListViewName.PAYMENT_LIST_EMPTY to ViewName.MANAGE_PAYMENTS_EMPTY,
            PaymentListViewName.PAYMENT_LIST_ERROR to ViewName.MANAGE_PAYMENTS_ERROR,
        )
    }

    private val paidPaymentsViewTag: Map<PaymentListViewName, ViewName> by lazy {
        mapOf(
            PaymentListViewName.PAYMENT_LIST_VIEW to ViewName.MANAGE_PAID_PAYMENTS,
            PaymentListViewName.PAYMENT_LIST_EMPTY to ViewName.MANAGE_PAID_PAYMENTS_EMPTY,
            PaymentListViewName.PAYMENT_LIST_ERROR to ViewName.MANAGE_PAID_PAYMENTS_ERROR,
        )
    }

    /**
     * Each event and action map has one entry, for the sole constant of its enum, so adding a
     * constant without an entry makes its tracking a no-op.
     */
    private val upcomingPaymentsEvent: Map<PaymentListEventName, EventName> by lazy {
        mapOf(
            PaymentListEventName.PAYMENT_SEGMENT_CLICKED to EventName.PAYMENT_LIST_UPCOMING_SEGMENT,
        )
    }

    private val paidPaymentsEvent: Map<PaymentListEventName, EventName> by lazy {
        mapOf(
            PaymentListEventName.PAYMENT_SEGMENT_CLICKED to EventName.PAYMENT_LIST_PAID_SEGMENT,
        )
    }

    private val upcomingPaymentListAction: Map<PaymentListAction, ContactHistoryAction> by lazy {
        mapOf(
            PaymentListAction.PAYMENT_LIST_ACTION to ContactHistoryAction.MANAGE_PAYMENTS_UPCOMING,
        )
    }

    private val paidPaymentListAction: Map<PaymentListAction, ContactHistoryAction> by lazy {
        mapOf(
            PaymentListAction.PAYMENT_LIST_ACTION to ContactHistoryAction.MANAGE_PAYMENTS_PAID,
        )
    }

    enum class PaymentListViewName {
        PAYMENT_LIST_VIEW,
        PAYMENT_LIST_EMPTY,
        PAYMENT_LIST_ERROR,
    }

    enum class PaymentListEventName {
        PAYMENT_SEGMENT_CLICKED,
    }

    enum class PaymentListAction {
        PAYMENT_LIST_ACTION,
    }

    /**
     * Example: with UPCOMING and PAYMENT_LIST_EMPTY this tracks MANAGE_PAYMENTS_EMPTY; with any
     * other type it tracks MANAGE_PAID_PAYMENTS_EMPTY.
     */
    fun trackPaymentsView(viewName: PaymentListViewName) {
        (if (paymentListType == PaymentListType.UPCOMING) upcomingPaymentsViewTag else paidPaymentsViewTag)[viewName]?.let {
            trackView(it)
        }
    }

    fun trackPaymentsEvent(paymentEventName: PaymentListEventName) {
        (if (paymentListType == PaymentListType.UPCOMING) upcomingPaymentsEvent else paidPaymentsEvent)[paymentEventName]?.let {
            trackEvent(it)
        }
    }

    /**
     * PAYMENT_LIST_ACTION becomes MANAGE_PAYMENTS_UPCOMING for UPCOMING lists and
     * MANAGE_PAYMENTS_PAID otherwise.
     */
    fun trackPaymentsAction(action: PaymentListAction) {
        (if (paymentListType == PaymentListType.UPCOMING) upcomingPaymentListAction else paidPaymentListAction)[action]?.let {
            trackAction(it)
        }
    }

}
