/*
 * Returns the fragment's argument Bundle on demand. error throws an IllegalStateException naming
 * the fragment when it has none.
 */
package au.com.welberia.customerapp.feature.gethelp

import android.os.Bundle
import androidx.fragment.app.Fragment

class GetHelpFragmentSpecialNavArgs1(
    private val fragment: Fragment
) : Function0<Bundle> {

    override fun invoke(): Bundle =
        fragment.arguments ?: error("Fragment $fragment has null arguments")
}
