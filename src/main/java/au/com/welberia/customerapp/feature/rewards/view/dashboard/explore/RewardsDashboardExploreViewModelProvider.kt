/*
 * Resolves RewardsDashboardExploreViewModel through Koin on demand: each invoke gets a
 * ViewModelStore from the owner producer, picks creation extras, and hands these to
 * resolveViewModel with the fragment's Koin scope.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
@OptIn(KoinInternalApi::class)
class RewardsDashboardExploreViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> RewardsDashboardExploreViewModel {
    override fun invoke(): RewardsDashboardExploreViewModel {
        // ownerProducer runs at each invoke, not at construction, so the store owner is looked up
        // only when the view model is requested.
        val storeOwner = ownerProducer()
        // Extras come from extrasProducer when one is given, otherwise from the fragment's default
        // creation extras; no explicit key is passed.
        return resolveViewModel(
            RewardsDashboardExploreViewModel::class,
            storeOwner.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
