/*
 * Read side of the address result channel: a fragment passes itself and an Observer to receive
 * each pushed Address.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address

interface AddressResultSource {
    fun observe(fragment: Fragment, observer: Observer<Address>)
}
