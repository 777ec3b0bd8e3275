/*
 * Passes a chosen Address from a producer to an observing fragment through one SingleLiveEvent
 * that serves as both the sink and the source.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import au.com.welberia.customerapp.common.util.asSingleEvent
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class AddressResultHandler : AddressResultSink, AddressResultSource {

    private val addressResult: SingleLiveEvent<Address> = SingleLiveEvent()

    override fun observe(fragment: Fragment, observer: Observer<Address>) {
        // This uses the view lifecycle, so call it only while the fragment has a view; otherwise
        // viewLifecycleOwner throws.
        addressResult.observe(fragment.viewLifecycleOwner, observer)
    }

    override fun pushResult(result: Address) {
        // postValue lets this be called from any thread and delivers on the main thread later.
        addressResult.asSingleEvent().postValue(result)
    }
}
