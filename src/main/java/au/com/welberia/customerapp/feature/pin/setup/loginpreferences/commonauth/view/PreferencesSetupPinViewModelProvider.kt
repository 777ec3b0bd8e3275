/*
 * Supplies a SetupPinViewModel on demand by resolving it through Koin against a store and scope
 * tied to the given fragment.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves the [SetupPinViewModel] for the fragment, using the fragment's default
 * creation extras when no extras are produced.
 */
internal class PreferencesSetupPinViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
): () -> SetupPinViewModel {
    /**
     * resolveViewModel is an internal Koin API, so calling it needs this opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SetupPinViewModel {
        // Each call re-runs ownerProducer, so the view model store comes from whatever owner it
        // returns at that moment. Extras fall back to the fragment's defaults when extrasProducer
        // is absent or yields null.
        return resolveViewModel(
            vmClass = SetupPinViewModel::class,
            viewModelStore = ownerProducer.invoke().viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }
}
