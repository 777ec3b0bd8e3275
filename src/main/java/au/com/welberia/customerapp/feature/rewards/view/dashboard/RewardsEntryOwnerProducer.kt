/*
 * Returns the same captured fragment on every call, so it can serve as an owner producer.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

import kotlin.jvm.internal.Lambda

class RewardsEntryOwnerProducer(private val thisViewModel: Fragment) :
    Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment =
        thisViewModel
}
