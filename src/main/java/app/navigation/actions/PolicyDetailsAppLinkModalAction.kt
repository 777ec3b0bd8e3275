/*
 * Describes navigation to the modal destination bound to nav_action_policy_details_app_link_modal.
 * It carries a data name and a ClosingIcon, and the icon is stored under closing_icon, a
 * snake_case key unlike dataName.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class PolicyDetailsAppLinkModalAction(
    val dataName: String,
    val closingIcon: ClosingIcon
) : NavDirections {
  override val actionId: Int = R.id.nav_action_policy_details_app_link_modal

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("dataName", this.dataName)
      // A ClosingIcon type that implements both interfaces goes in as Parcelable. If it implements
      // neither, only dataName is written.
      if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
        result.putParcelable("closing_icon", this.closingIcon as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
        result.putSerializable("closing_icon", this.closingIcon as Serializable)
      }
      return result
    }

  /**
   * The label begins with NavActionPolicyDetailsAppLinkModal rather than the class name.
   */
  override fun toString(): String =
      "NavActionPolicyDetailsAppLinkModal(dataName=" + dataName + ", closingIcon=" + closingIcon + ")"
}
