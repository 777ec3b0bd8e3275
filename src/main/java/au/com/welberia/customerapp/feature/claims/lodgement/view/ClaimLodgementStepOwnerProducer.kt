/*
 * Owner producer that returns the fragment it was built with.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import androidx.fragment.app.Fragment

class ClaimLodgementStepOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke() = fragment
}
