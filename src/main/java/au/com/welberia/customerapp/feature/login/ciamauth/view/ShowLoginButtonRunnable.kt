/*
 * Runnable that makes the pre-login login button visible and then passes it to the fragment's
 * slideUp, so the button is already shown when slideUp runs.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentCiamPreloginBinding

internal class ShowLoginButtonRunnable(
    private val binding: FragmentCiamPreloginBinding,
    private val fragment: CiamPreLoginFragment
) : Runnable {

    override fun run() {
        binding.loginButton.apply {
            visibility = View.VISIBLE
            fragment.slideUp(this)
        }
    }
}
