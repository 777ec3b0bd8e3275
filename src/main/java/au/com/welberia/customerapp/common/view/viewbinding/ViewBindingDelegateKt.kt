package au.com.welberia.customerapp.common.view.viewbinding

import androidx.viewbinding.ViewBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View

/**
 * Creates a lazy instance of the ViewBinding class [T] from an [AppCompatActivity].
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline factory: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    factory(layoutInflater)
}

/**
 * Creates a lazy instance of the ViewBinding class [T] from a [Fragment].
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    onDestroy: ((T?) -> Unit)? = null
) = FragmentViewBindingDelegate(this, viewBindingFactory, onDestroy)
