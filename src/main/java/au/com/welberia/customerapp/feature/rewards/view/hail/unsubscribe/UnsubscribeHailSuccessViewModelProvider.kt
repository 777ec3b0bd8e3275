/*
 * Resolves UnsubscribeHailSuccessViewModel through Koin as a function the caller invokes later. It
 * uses the ViewModelStore of the owner from ownerProducer and the fragment's Koin scope.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

internal class UnsubscribeHailSuccessViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
    /**
     * Each call reads the owner's current store, so the same instance comes back while that store
     * lives. Without an extras producer, the fragment's default creation extras are used. Those
     * extras carry the fragment's arguments into the SavedStateHandle that the view model reads
     * "content" from. The qualifier and parameters pass through to Koin unchanged.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel = resolveViewModel(
        UnsubscribeHailSuccessViewModel::class,
        ownerProducer.invoke().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters,
    )
}
