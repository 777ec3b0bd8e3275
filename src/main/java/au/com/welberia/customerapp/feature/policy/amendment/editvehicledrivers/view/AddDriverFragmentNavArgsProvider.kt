/*
 * Supplies the fragment's argument Bundle, throwing IllegalStateException when no arguments were
 * set instead of substituting an empty Bundle.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class AddDriverFragmentNavArgsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
