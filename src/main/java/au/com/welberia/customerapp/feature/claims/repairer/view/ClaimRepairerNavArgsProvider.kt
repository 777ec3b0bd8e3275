/*
 * Supplies a fragment's argument Bundle on demand, reading arguments at each call rather than at
 * construction, and fails with IllegalStateException through error() when the fragment has no
 * arguments.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class ClaimRepairerNavArgsProvider(
    private val fragment: Fragment,
) : Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.arguments ?: error("Fragment $fragment has null arguments")
    }
}
