/*
 * Resolves the dynamic action view model through Koin each time the provider is invoked, reading
 * the store, extras and scope at call time rather than at construction.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [DynamicActionViewModel] through Koin against the view model store of the given owner,
 * falling back to the fragment's default creation extras.
 */
private class DynamicActionViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> DynamicActionViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): DynamicActionViewModel {
        // Both producers run on every invoke, so the store and extras reflect the owner's state at
        // the moment of resolution. Explicit extras take precedence over the fragment's defaults,
        // and the fragment's own Koin scope is used with no explicit key.
        val viewModelStore = ownerProducer().viewModelStore
        val defaultExtras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        val scope = thisViewModel.getKoinScope()
        return resolveViewModel(
            DynamicActionViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
