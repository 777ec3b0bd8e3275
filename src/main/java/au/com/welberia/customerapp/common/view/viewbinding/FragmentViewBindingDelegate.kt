package au.com.welberia.customerapp.common.view.viewbinding

import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import android.view.View
import kotlin.reflect.KProperty

/**
 * Lazily creates an instance of a view binding class [T] linked to a [Fragment].
 * The delegate checks [Fragment.getViewLifecycleOwner] lifecycle and releases the binding when the view is destroyed.
 * @see [FragmentViewBindingDelegateObserver]
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
    val onDestroyBinding: ((T?) -> Unit)?
) {
    var binding: T? = null

    init {
        // Registered on the Fragment lifecycle, not the view lifecycle, because the observer must
        // survive across view recreations.
        fragment.lifecycle.addObserver(FragmentViewBindingDelegateObserver(this))
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Return binding from cached delegate
        binding?.let { return it }
        // Check the Fragment's view lifecycle state
        if (fragment.viewLifecycleOwner.lifecycle.currentState < Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }
        // The binding is cached until the view's onDestroy clears it, so repeated reads return the
        // same instance.
        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}
