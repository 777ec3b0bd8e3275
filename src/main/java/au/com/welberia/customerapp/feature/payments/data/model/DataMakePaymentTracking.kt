/*
 * Groups optional Tracking entries for each payment screen or method, each read from its own
 * snake_case JSON key; Gson leaves a field null when its key is absent.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class DataMakePaymentTracking(
    @SerializedName("view_payment_list")
    val viewPaymentListTracking: Tracking?,
    @SerializedName("bank_pay")
    val bankPayTracking: Tracking?,
    @SerializedName("card_pay")
    val cardPayTracking: Tracking?,
    @SerializedName("google_pay")
    val googlePayTracking: Tracking?,
    @SerializedName("paypal_pay")
    val payPalTracking: Tracking?,
    @SerializedName("cvv_screen")
    val cvvTracking: Tracking?
)
