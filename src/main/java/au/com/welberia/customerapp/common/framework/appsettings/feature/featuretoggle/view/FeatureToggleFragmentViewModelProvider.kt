/*
 * Resolves the feature toggle view model through Koin when invoked. It reads the store from the
 * owner producer, chooses the creation extras and takes the fragment's Koin scope. It then passes
 * these, together with the qualifier and the optional parameters producer, to resolveViewModel.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the [FeatureToggleViewModel] from the owner's store, using the produced extras
 * or, when there are none, the fragment's default creation extras.
 */
class FeatureToggleFragmentViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    /**
     * The opt-in is required because resolveViewModel is marked KoinInternalApi. Parameters are
     * passed on as a producer and are not invoked here.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val fragment = thisViewModel
        // The owner producer runs on each invoke, so the store belongs to whatever owner it
        // returns at that moment, which may differ from the fragment itself.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(FeatureToggleViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
