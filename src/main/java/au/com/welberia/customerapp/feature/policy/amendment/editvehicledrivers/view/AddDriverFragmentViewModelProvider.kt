/*
 * Resolves an AddDriverViewModel through Koin and keeps it in the ViewModelStore of whichever
 * owner ownerProducer returns. Passing the activity therefore shares one instance across its
 * fragments, while passing the fragment ties the instance to that fragment.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddDriverFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> AddDriverViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AddDriverViewModel {
        val store = ownerProducer().viewModelStore
        // Unlike AddDriverFragmentExtrasProvider, the fallback here is the fragment's own default
        // extras, which carry its arguments.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No explicit key is passed, so calls with the same store, class and qualifier get the
        // same instance. The fragment's Koin scope supplies the ViewModel's dependencies.
        return resolveViewModel(
            AddDriverViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
