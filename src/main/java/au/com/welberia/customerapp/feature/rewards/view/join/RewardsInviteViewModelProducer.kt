/*
 * Resolves a RewardsInviteViewModel through Koin from the store of the owner given by
 * ownerProducer, which FragmentOwnerProducer fills with the fragment itself. It uses the
 * fragment's Koin scope, along with any qualifier and parameters given.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

internal class RewardsInviteViewModelProducer(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The cast throws if the produced owner is not a ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // Passes a null key, and falls back to the fragment's default creation extras when no
        // extras producer is given.
        return resolveViewModel(
            RewardsInviteViewModel::class,
            viewModelStore,
            null,
            extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier,
            thisViewModel.getKoinScope(),
            parameters
        )
    }
}
