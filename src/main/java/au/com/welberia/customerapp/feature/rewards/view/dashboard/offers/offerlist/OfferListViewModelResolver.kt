/*
 * Produces the OfferListViewModel through Koin for a fragment. The instance is kept in the view
 * model store of whatever owner ownerProducer returns, so the owner decides how long the instance
 * lives. Creation extras come from extrasProducer, or from the fragment's defaults when that
 * producer is absent or returns null. Dependencies are resolved from the fragment's Koin scope.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the OfferListViewModel through Koin, falling back to the fragment's default creation extras
@OptIn(KoinInternalApi::class)
class OfferListViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> OfferListViewModel {

    /**
     * The store reuses an existing instance, so repeated invokes against the same owner give back
     * the same view model rather than creating a new one.
     */
    override fun invoke(): OfferListViewModel {
        return resolveViewModel(
            OfferListViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
