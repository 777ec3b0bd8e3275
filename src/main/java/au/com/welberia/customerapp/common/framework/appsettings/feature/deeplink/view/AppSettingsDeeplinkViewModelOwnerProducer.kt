/*
 * A function with no arguments that always returns the fragment it was built with; a Fragment is a
 * ViewModelStoreOwner, so it can serve as an owner supplier.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class AppSettingsDeeplinkViewModelOwnerProducer(
    private val thisViewModel: Fragment
) :
    Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModel
    }
}
