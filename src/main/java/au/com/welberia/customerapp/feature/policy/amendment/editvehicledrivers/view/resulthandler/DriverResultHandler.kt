/*
 * Passes a chosen VehicleDriver between screens: pushResult posts into one shared event, and
 * observe attaches a fragment's observer to that same event.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.resulthandler

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import au.com.welberia.customerapp.common.util.asSingleEvent
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class DriverResultHandler : DriverResultSource, DriverResultSink {

    private val postalAddress = SingleLiveEvent<VehicleDriver>()

    override fun observe(
        fragment: Fragment,
        observer: Observer<VehicleDriver>
    ) {
        // Uses the view lifecycle, so the observer stops when the fragment's view is destroyed
        // rather than when the fragment is.
        postalAddress.observe(fragment.viewLifecycleOwner, observer)
    }

    override fun pushResult(result: VehicleDriver) {
        postalAddress.asSingleEvent().postValue(result)
    }

}
