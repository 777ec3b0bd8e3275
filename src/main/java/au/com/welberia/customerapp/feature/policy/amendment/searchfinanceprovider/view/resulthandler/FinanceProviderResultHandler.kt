/*
 * Hands a chosen finance provider from whoever pushes it to a fragment observing it, through one
 * SingleLiveEvent shared by the sink and source sides.
 */
package au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.resulthandler

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import au.com.welberia.customerapp.common.util.asSingleEvent
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class FinanceProviderResultHandler : FinanceProviderResultSink, FinanceProviderResultSource {
    private val financeProvider = SingleLiveEvent<AmendmentFinanceProvider>()

    override fun observe(fragment: Fragment, observer: Observer<in AmendmentFinanceProvider>) {
        // Bound to the view lifecycle, so observe needs the fragment's view to exist.
        financeProvider.observe(fragment.viewLifecycleOwner, observer)
    }

    override fun pushResult(result: AmendmentFinanceProvider) {
        financeProvider.asSingleEvent().postValue(result)
    }
}
