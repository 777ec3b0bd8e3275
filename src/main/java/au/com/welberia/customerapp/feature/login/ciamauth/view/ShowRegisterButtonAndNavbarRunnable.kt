/*
 * Runnable that makes the register button and the navbar visible, then passes the button to the
 * fragment's slideUp and the navbar to its fadeIn. Each view is shown before its call, and the
 * register button is handled first.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentCiamPreloginBinding

internal class ShowRegisterButtonAndNavbarRunnable(
    private val binding: FragmentCiamPreloginBinding,
    private val fragment: CiamPreLoginFragment
) : Runnable {

    override fun run() {
        binding.registerButton.apply {
            visibility = View.VISIBLE
            fragment.slideUp(this)
        }
        binding.navbar.apply {
            visibility = View.VISIBLE
            fragment.fadeIn(this)
        }
    }
}
