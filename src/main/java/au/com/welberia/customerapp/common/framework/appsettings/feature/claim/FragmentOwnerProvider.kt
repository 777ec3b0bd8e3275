/*
 * Exposes a fragment as a no-argument producer that always returns the same instance.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.claim

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
