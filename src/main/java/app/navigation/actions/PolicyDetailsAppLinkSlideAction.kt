/*
 * Describes navigation to the slide destination bound to nav_action_policy_details_app_link_slide.
 * It stores dataName and a ClosingIcon under closing_icon, with the same keys as the modal action,
 * so a destination can read either one.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class PolicyDetailsAppLinkSlideAction(
    val dataName: String,
    val closingIcon: ClosingIcon
) : NavDirections {
  override val actionId: Int = R.id.nav_action_policy_details_app_link_slide

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("dataName", this.dataName)
      // The interface check runs on every read of arguments. Parcelable wins when both apply, and
      // when neither applies the icon is left out.
      if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
        result.putParcelable("closing_icon", this.closingIcon as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
        result.putSerializable("closing_icon", this.closingIcon as Serializable)
      }
      return result
    }

  override fun toString(): String =
      "NavActionPolicyDetailsAppLinkSlide(dataName=" + dataName + ", closingIcon=" + closingIcon + ")"
}
