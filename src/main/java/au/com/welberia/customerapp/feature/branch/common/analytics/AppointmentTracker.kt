/*
 * Sends appointment analytics from the branch feature. Contact-history actions go to a trackAction
 * overload that takes a map of string values, such as the brand. Events and views become tracking
 * tags that carry optional transaction data. trackEvent and trackView share setTransactionValue,
 * which fills a freshly created tag before track is called on it.
 */
package au.com.welberia.customerapp.feature.branch.common.analytics

import au.com.welberia.customerapp.util.format
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.feature.branch.common.utils.getAppointmentStartTime
import au.com.welberia.customerapp.service.analytics.TransactionType
import au.com.welberia.customerapp.service.analytics.TransactionValue
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.KeyName
import au.com.welberia.customerapp.service.tracking.TrackingTag
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.TrackingHandler

class AppointmentTracker : TrackingHandler() {

    /**
     * Sends only the BRAND value, the upper-cased literal, for actions that have no appointment at
     * hand.
     */
    override fun trackAction(
        contactHistoryAction: ContactHistoryAction
    ) {
        trackAction(
            contactHistoryAction,
            mapOf("BRAND" to "acme".uppercase())
        )
    }

    fun trackAction(contactHistoryAction: ContactHistoryAction, appointment: Appointment) {
        // Only Branch and Virtual appointments get a method label; any other type is sent as an
        // empty string.
        val method = when (appointment.type) {
            AppointmentType.Branch -> "Branch"
            AppointmentType.Virtual -> "Video Call"
            else -> ""
        }
        // A missing topic, language or branch becomes an empty string, but DATE_TIME reads the
        // start time, which throws if the appointment has no time.
        trackAction(
            contactHistoryAction,
            mapOf(
                "ENQUIRY" to (appointment.topic?.name ?: ""),
                "BRAND" to "acme".uppercase(),
                "METHOD" to method,
                "LANGUAGE" to (appointment.language?.name ?: ""),
                "LOCATION" to (appointment.branch?.name ?: ""),
                "DATE_TIME" to appointment.getAppointmentStartTime().time.format(DateFormats.EEE_dd_MMM_HH_mma.formatStr)
            )
        )
    }

    /**
     * Set transaction value for tracking
     *
     * @param transactionType transaction type of the object
     * @param transactionValue start or complete
     * @param trackingTag current event/page
     */
    private fun setTransactionValue(
        transactionType: TransactionType?,
        transactionValue: TransactionValue?,
        trackingTag: TrackingTag
    ) {
        // A null type adds no key, so the tag carries no transaction type.
        transactionType?.let {
            trackingTag.addData(KeyName.ADOBE_TRANSACTION_TYPE, it.code)
        }

        // Start and completion are each flagged by sending 1 under their own key; a null value
        // adds neither.
        transactionValue?.let {
            when (it) {
                TransactionValue.TRANSACTION_START -> {
                    trackingTag.addData(
                        KeyName.ADOBE_TRANSACTION_START,
                        1
                    )
                }
                TransactionValue.TRANSACTION_COMPLETED -> {
                    trackingTag.addData(
                        KeyName.ADOBE_TRANSACTION_COMPLETED,
                        1
                    )
                }
            }
        }
    }

    fun trackEvent(
        eventName: EventName,
        transactionType: TransactionType?,
        transactionValue: TransactionValue?
    ) {
        val trackingTag = TrackingTag.createEvent(eventName)
        setTransactionValue(transactionType, transactionValue, trackingTag)
        track(trackingTag)
    }

    fun trackView(
        viewName: ViewName,
        transactionType: TransactionType?,
        transactionValue: TransactionValue?
    ) {
        // Follows the same flow as trackEvent but builds a view tag, so screen tracking carries
        // the same transaction keys.
        val trackingTag = TrackingTag.createView(viewName)
        setTransactionValue(transactionType, transactionValue, trackingTag)
        track(trackingTag)
    }
}
