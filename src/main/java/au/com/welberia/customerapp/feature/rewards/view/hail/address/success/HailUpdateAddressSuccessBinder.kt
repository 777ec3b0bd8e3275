package au.com.welberia.customerapp.feature.rewards.view.hail.address.success

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentHailSuccessBinding

/**
 * Binds a given [View] to [FragmentHailSuccessBinding].
 */
private object HailUpdateAddressSuccessBinder : (View) -> FragmentHailSuccessBinding by { view ->
    FragmentHailSuccessBinding.bind(view)
}
