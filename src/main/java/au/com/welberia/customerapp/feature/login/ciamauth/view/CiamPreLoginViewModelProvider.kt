/*
 * Lazily produces CiamPreLoginViewModel for a fragment through Koin. Each invoke calls the owner
 * producer, picks the creation extras and resolves the fragment's Koin scope, then hands all of
 * them to ViewVisibility.provideViewModel. The producers run at invoke time rather than at
 * construction, so the owner they return must exist when the view model is first requested.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import app.util.ViewVisibility

internal class CiamPreLoginViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : () -> CiamPreLoginViewModel {
	@OptIn(KoinInternalApi::class)
	override fun invoke() : CiamPreLoginViewModel {
		val storeOwner: ViewModelStoreOwner = ownerProducer.invoke()
		val viewModelStore: ViewModelStore =
    storeOwner.viewModelStore
		// Extras from the caller's producer are used when one was given; the fragment's defaults
		// apply only when extrasProducer is null.
		val extras: CreationExtras = extrasProducer?.invoke() ?:
    fragment.defaultViewModelCreationExtras
		val scope: Scope = fragment.getKoinScope()
		val viewModel: CiamPreLoginViewModel =
    ViewVisibility.provideViewModel(CiamPreLoginViewModel::class,
        viewModelStore, null, extras, qualifier, scope, parameters)
		return viewModel
	}
}
