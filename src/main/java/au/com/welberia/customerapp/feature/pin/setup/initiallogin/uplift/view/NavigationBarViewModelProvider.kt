/*
 * Resolves a NavigationBarViewModel through Koin each time it is invoked, reading the view model
 * store from the owner function at call time, so callers that resolve against the same owner's
 * store share one instance.
 */
package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [NavigationBarViewModel] shared through the owner's view model store.
 */
class NavigationBarViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> NavigationBarViewModel {
    /**
     * The opt-in is needed because resolveViewModel is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): NavigationBarViewModel {
        // Passing null as the key leaves the default key to Koin; the fragment's default creation
        // extras are used when no extras producer is given, and dependencies come from the
        // fragment's Koin scope.
        return resolveViewModel(
            NavigationBarViewModel::class,
            owner().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier, fragment.getKoinScope(), parameters
        )
    }
}
