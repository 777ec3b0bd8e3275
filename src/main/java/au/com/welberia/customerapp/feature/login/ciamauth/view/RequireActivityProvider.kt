/*
 * Function object returning the fragment's host activity; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {

	override fun invoke() : FragmentActivity {
		return fragment.requireActivity()
	}
}
