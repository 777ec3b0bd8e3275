/*
 * Read side of the hand-off: a fragment registers an observer for each provider pushed through the
 * matching sink.
 */
package au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.resulthandler

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider

interface FinanceProviderResultSource {
    fun observe(fragment: Fragment, observer: Observer<in AmendmentFinanceProvider>)
}
