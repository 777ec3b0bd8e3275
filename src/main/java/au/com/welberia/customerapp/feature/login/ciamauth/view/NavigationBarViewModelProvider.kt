/*
 * Produces NavigationBarViewModel through Koin when invoked, by the same steps as
 * CiamPreLoginViewModelProvider. The owner producer supplies the ViewModelStore, and the extras
 * come from the optional producer or else from the fragment's defaults. These go to
 * ViewVisibility.provideViewModel together with the fragment's Koin scope. The store always comes
 * from whatever owner the producer returns, so the producer decides which store holds the view
 * model.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import app.util.ViewVisibility

internal class NavigationBarViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : () -> NavigationBarViewModel {
	@OptIn(KoinInternalApi::class)
	override fun invoke() : NavigationBarViewModel {
		val storeOwner: ViewModelStoreOwner = owner.invoke()
		val viewModelStore: ViewModelStore =
    storeOwner.viewModelStore
		val extras: CreationExtras = extrasProducer?.invoke() ?:
    fragment.defaultViewModelCreationExtras
		val scope: Scope = fragment.getKoinScope()
		val viewModel: NavigationBarViewModel =
    ViewVisibility.provideViewModel(NavigationBarViewModel::class,
        viewModelStore, null, extras, qualifier, scope, parameters)
		return viewModel
	}
}
