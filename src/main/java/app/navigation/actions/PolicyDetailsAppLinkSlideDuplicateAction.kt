/*
 * Holds the same dataName and ClosingIcon pair, with the same keys and the same actionId as
 * PolicyDetailsAppLinkSlideAction. The only differences between the two are the class type and its
 * equality.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class PolicyDetailsAppLinkSlideDuplicateAction(
    val dataName: String,
    val closingIcon: ClosingIcon
) : NavDirections {
  override val actionId: Int = R.id.nav_action_policy_details_app_link_slide

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("dataName", this.dataName)
      if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
        // If ClosingIcon implements neither interface, the Bundle holds only dataName.
        result.putParcelable("closing_icon", this.closingIcon as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
        result.putSerializable("closing_icon", this.closingIcon as Serializable)
      }
      return result
    }

  /**
   * The text matches what PolicyDetailsAppLinkSlideAction prints, yet equals still returns false
   * between the two, because a data class compares only against instances of its own class.
   */
  override fun toString(): String =
      "NavActionPolicyDetailsAppLinkSlide(dataName=" + dataName + ", closingIcon=" + closingIcon + ")"
}
