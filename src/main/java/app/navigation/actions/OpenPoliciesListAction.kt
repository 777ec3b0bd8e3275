/*
 * Describes navigation to the destination bound to nav_action_open_policies_list with a list type
 * and a back-button flag. actionId is declared in the body, not the constructor, so equals,
 * hashCode and copy use only listType and showBackButton.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import java.io.Serializable
import nz.co.state.R

data class OpenPoliciesListAction(
    val listType: PoliciesListType,
    val showBackButton: Boolean
) : NavDirections {
  override val actionId: Int = R.id.nav_action_open_policies_list

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a PoliciesListType that implements both is
      // written with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
        result.putParcelable("listType", this.listType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
        result.putSerializable("listType", this.listType as Serializable)
      }
      // This line runs after either branch, so showBackButton is always present even when listType
      // was skipped.
      result.putBoolean("showBackButton", this.showBackButton)
      return result
    }

  override fun toString(): String =
      "NavActionOpenPoliciesList(listType=" + listType + ", showBackButton=" + showBackButton + ")"
}
