/*
 * Supplies a fragment's host activity lazily, looking it up only when invoked.
 */
package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the activity hosting the given fragment.
 */
class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        // Throws IllegalStateException if the fragment is not attached to an activity at call
        // time.
        return fragment.requireActivity()
    }
}
