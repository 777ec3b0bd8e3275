/*
 * Wraps one given Fragment as a no-argument function that returns it on every call.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import androidx.fragment.app.Fragment

internal class UnsubscribeHailSuccessFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
