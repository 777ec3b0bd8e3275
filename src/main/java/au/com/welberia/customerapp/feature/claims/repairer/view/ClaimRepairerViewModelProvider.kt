/*
 * Resolves ClaimRepairerViewModel through Koin on behalf of a fragment each time it is invoked.
 * The ViewModelStore comes from ownerProducer, and the creation extras come from extrasProducer
 * or, when that is null, from the fragment's defaultViewModelCreationExtras. The Koin scope is
 * taken from the fragment, while qualifier and parameters are forwarded unchanged.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ClaimRepairerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ClaimRepairerViewModel> {

    /**
     * The opt-in is required because resolveViewModel is marked with KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ClaimRepairerViewModel {
        return with(fragment) {
            resolveViewModel(
                vmClass = ClaimRepairerViewModel::class,
                viewModelStore = ownerProducer().viewModelStore,
                key = null,
                extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = getKoinScope(),
                parameters = parameters
            )
        }
    }
}
