/*
 * Takes redirect URIs from sendRedirectData and republishes every one on redirectResult, whatever
 * its host. A URI whose host contains "paypal" also sets a private flag.
 * checkIfRedirectResultReceived reads and clears that flag, so each PayPal redirect makes that
 * check return true once.
 */
package au.com.welberia.customerapp.feature.payments.view

import android.net.Uri
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

/**
 * [ViewModel] for interactions at the [au.com.welberia.customerapp.feature.payments.view.PaymentsActivity] level.
 */
class PaymentsActivityViewModel : ViewModel() {

    private val _redirectResult = SingleLiveEvent<Uri>()
    val redirectResult = _redirectResult.asLiveData()

    private var isRedirectResultRecieved = false

    private fun handlePayPalRedirect(request: Uri) {
        isRedirectResultRecieved = true
        _redirectResult.postValue(request)
    }

    /**
     * A second call with no new PayPal redirect in between returns false. URIs from other hosts
     * never set the flag.
     */
    fun checkIfRedirectResultReceived(): Boolean =
        if (isRedirectResultRecieved) {
            isRedirectResultRecieved = false
            true
        } else {
            false
        }

    fun sendRedirectData(uri: Uri) {
        val host = uri.host
        if (host != null && (host.contains("paypal"))) {
            handlePayPalRedirect(uri)
        } else {
            _redirectResult.postValue(uri)
        }
    }
}
