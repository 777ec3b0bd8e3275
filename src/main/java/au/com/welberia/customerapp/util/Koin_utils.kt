/*
 * Adds a fragment extension that resolves a Koin view model from the view model store of a
 * navigation graph's back stack entry, so fragments inside that graph get one shared instance.
 * Nothing is looked up until the returned Lazy is first read, so the graph must already be on the
 * back stack at that point, or getBackStackEntry throws.
 */
package au.com.welberia.customerapp.util

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves a view model through Koin, stored in the back stack entry of the given navigation graph.
 */
@OptIn(KoinInternalApi::class)
@MainThread
inline fun <reified VM : ViewModel> Fragment.sharedGraphViewModel(
        @IdRes navGraphId: Int,
        qualifier: Qualifier? = null,
        noinline parameters: (() -> ParametersHolder)? = null
): Lazy<VM> {
    return lazy {
        // Resolved inside the lazy block, so a fragment can declare the property before it is
        // attached to a nav controller.
        val backStackEntry = findNavController().getBackStackEntry(navGraphId)
        val store: () -> ViewModelStoreOwner = { backStackEntry }
        // The store comes from the graph entry, while creation extras and the Koin scope come from
        // this fragment.
        resolveViewModel(
                VM::class,
                store.invoke().viewModelStore,
                extras = defaultViewModelCreationExtras,
                qualifier = qualifier,
                parameters = parameters,
                scope = getKoinScope()
        )
    }
}
