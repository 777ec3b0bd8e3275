/*
 * Requires implementers to expose mutable live data that controls whether the navigation bar shows
 * back.
 */
package au.com.welberia.customerapp.common.view

import androidx.lifecycle.MutableLiveData

interface FeatureAwareNavigationComponent {
    val showBackOnNavBar: MutableLiveData<Boolean>
}
