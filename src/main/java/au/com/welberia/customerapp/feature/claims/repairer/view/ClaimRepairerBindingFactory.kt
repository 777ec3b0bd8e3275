/*
 * A singleton function that binds an already inflated fragment view to its
 * FragmentClaimRepairerBinding, for use as a (View) -> binding lambda.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentClaimRepairerBinding

internal object ClaimRepairerBindingFactory : (View) -> FragmentClaimRepairerBinding {
    override fun invoke(view: View): FragmentClaimRepairerBinding = FragmentClaimRepairerBinding.bind(view)
}
