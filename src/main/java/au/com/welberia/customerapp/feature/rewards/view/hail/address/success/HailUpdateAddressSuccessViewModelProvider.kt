package au.com.welberia.customerapp.feature.rewards.view.hail.address.success

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import qualifier.Qualifier
import scopelookup.ScopeLookup
import viewmodelresolver.ViewModelResolver

class HailUpdateAddressSuccessViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?,
) : () -> ViewModel {
    /**
     * Builds the view model on each call; the store comes from ownerProducer, which need not be
     * the fragment itself.
     */
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope is looked up from the fragment even when the store owner is a different
        // object.
        val scope = ScopeLookup.getScope(fragment)
        // The null argument is the key, so the view model is stored under its default class-based
        // key.
        return ViewModelResolver.resolveViewModel(
            HailUpdateAddressSuccessViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
