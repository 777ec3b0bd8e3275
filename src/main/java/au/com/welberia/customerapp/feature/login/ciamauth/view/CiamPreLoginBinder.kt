/*
 * Builds FragmentCiamPreloginBinding from an inflated root view by looking up its four required
 * children in a fixed order. Before each search the code records that view's ID, so a failure
 * reports the first view that is missing. The root view must be a ConstraintLayout, or the cast on
 * success throws.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.button.HeroSecondaryButton
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.databinding.FragmentCiamPreloginBinding
import nz.co.state.R
import androidx.viewbinding.ViewBindings

public fun bind(rootView: View): FragmentCiamPreloginBinding {
  // Id of the view currently looked up, reported when it is missing
  var id: Int = R.id.alert_container
  val alertContainer: LinearLayoutCompat? = ViewBindings.findChildViewById(rootView, R.id.alert_container)
  if (alertContainer != null) {
    id = R.id.login_button
    val loginButton: HeroPrimaryButton? = ViewBindings.findChildViewById(rootView, R.id.login_button)
    if (loginButton != null) {
      id = R.id.navbar
      val navbar: NavigationBar? = ViewBindings.findChildViewById(rootView, R.id.navbar)
      if (navbar != null) {
        id = R.id.register_button
        val registerButton: HeroSecondaryButton? =
            ViewBindings.findChildViewById(rootView, R.id.register_button)
        if (registerButton != null) {
          return FragmentCiamPreloginBinding(rootView as ConstraintLayout, alertContainer, loginButton,
              navbar, registerButton)
        }
      }
    }
  }

  // Every lookup that returned null ends up here. For example, if navbar is missing, id still
  // holds R.id.navbar, and its resource name goes into the exception message.
  val resourceName: String = rootView.resources.getResourceName(id)
  throw NullPointerException("Missing required view with ID: ".plus(resourceName))
}
