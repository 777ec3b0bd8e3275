package au.com.welberia.customerapp.feature.payments.view.makepayment.paypal

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a payment's redirect page (PayPal's approval page) in the browser; the page returns to the app through the
 * return URL that the payment was started with. Written from PayPalViewHelper, its one caller.
 */
class DefaultRedirectHandler {
    fun launchUriRedirect(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
