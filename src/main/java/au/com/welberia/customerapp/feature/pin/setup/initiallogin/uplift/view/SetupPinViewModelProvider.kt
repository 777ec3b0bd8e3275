/*
 * Resolves a SetupPinViewModel through Koin each time it is invoked, reading the view model store
 * from ownerProducer at call time rather than at construction.
 */
package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [SetupPinViewModel] from the owner's view model store.
 */
class SetupPinViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The result is typed only as ViewModel, so callers that need SetupPinViewModel members must
     * cast it; the opt-in covers Koin's internal resolveViewModel.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // Passing null as the key leaves it to Koin; a supplied extrasProducer overrides the
        // fragment's default creation extras, and the fragment's Koin scope resolves dependencies.
        return resolveViewModel(
            SetupPinViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier, fragment.getKoinScope(), parameters
        )
    }
}
