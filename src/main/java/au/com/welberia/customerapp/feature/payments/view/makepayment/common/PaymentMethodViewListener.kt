/*
 * Lets payment method views expose the Fragment that hosts them.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.common

import androidx.fragment.app.Fragment

interface PaymentMethodViewListener {
    fun getFragment(): Fragment
}
