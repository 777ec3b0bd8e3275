/*
 * Function object that returns the fragment it was built with, every time.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

	override fun invoke() : Fragment {
		return fragment
	}
}
