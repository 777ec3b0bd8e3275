package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * Tracking for each payment screen or method; any entry may be null, so callers must handle its
 * absence.
 */
data class DataMakePaymentTracking(
    @b_2("view_payment_list")
    val viewPaymentListTracking: Tracking?,
    @b_2("bank_pay")
    val bankPayTracking: Tracking?,
    @b_2("card_pay")
    val cardPayTracking: Tracking?,
    @b_2("google_pay")
    val googlePayTracking: Tracking?,
    @b_2("paypal_pay")
    val payPalTracking: Tracking?,
    @b_2("cvv_screen")
    val cvvTracking: Tracking?
)
