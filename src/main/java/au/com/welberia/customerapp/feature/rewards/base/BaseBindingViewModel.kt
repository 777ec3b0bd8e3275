/*
 * Lifecycle-aware base view model that maps each lifecycle event to a matching overridable hook,
 * each empty by default. BaseBindingActivity registers it as a lifecycle observer in onCreate, so
 * the hooks follow that activity's lifecycle.
 */
package au.com.welberia.customerapp.feature.rewards.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

abstract class BaseBindingViewModel : ViewModel(), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            // ON_ANY is a matcher constant rather than a delivered event, and this branch only
            // keeps the when exhaustive.
            Lifecycle.Event.ON_ANY -> Unit
        }
    }

    open fun onCreate() {
        // intentionally blank
    }

    open fun onStart() {
        // intentionally blank
    }

    open fun onResume() {
        // intentionally blank
    }

    open fun onPause() {
        // intentionally blank
    }

    open fun onStop() {
        // intentionally blank
    }

    open fun onDestroy() {
        // intentionally blank
    }
}
