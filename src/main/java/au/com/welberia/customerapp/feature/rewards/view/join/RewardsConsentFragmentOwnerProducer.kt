/*
 * Returns the fragment it was built with as the owner on every invoke, with no lookup or copy.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.fragment.app.Fragment

internal class RewardsConsentFragmentOwnerProducer(
  private val fragment: Fragment,
) : Function0<Fragment> {
  public override operator fun invoke(): Fragment = fragment
}
