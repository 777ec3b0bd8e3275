package au.com.welberia.customerapp.feature.rewards.view.hail.address.success

import androidx.fragment.app.Fragment

/**
 * Returns the associated [fragment].
 */
class HailUpdateAddressSuccessFragmentGetter(
    private val fragment: Fragment,
) : () -> Fragment by { fragment }
