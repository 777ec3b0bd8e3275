/*
 * Acts as a lazy producer for the view model. When invoked, it reads the store owner and the
 * creation extras from the supplied lambdas, then asks Koin to find or create the instance in that
 * store using the fragment's Koin scope. Because both lambdas are called only at invocation,
 * nothing about the owner is read while the factory is being built.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.claim

import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves AppSettingsClaimViewModel through Koin for the given fragment.
internal class ClaimViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
): () -> ViewModel {
    /**
     * resolveViewModel is marked as internal Koin API, so this opt-in is needed to call it.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val owner = ownerProducer.invoke().viewModelStore
        // Extras from the caller take precedence; without them, the fragment's default creation
        // extras are used.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            AppSettingsClaimViewModel::class,
            owner,
            null,
            defaultExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
