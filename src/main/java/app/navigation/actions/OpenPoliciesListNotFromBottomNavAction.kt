/*
 * Carries the same two arguments as OpenPoliciesListAction but targets
 * nav_action_open_policies_list_not_from_bottom_nav. A caller picks between the two classes, and
 * the same listType and showBackButton keys are written in both.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import java.io.Serializable
import nz.co.state.R

data class OpenPoliciesListNotFromBottomNavAction(
    val listType: PoliciesListType,
    val showBackButton: Boolean
) : NavDirections {
  override val actionId: Int = R.id.nav_action_open_policies_list_not_from_bottom_nav

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // If PoliciesListType is neither Parcelable nor Serializable, only showBackButton ends up in
      // the Bundle.
      if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
        result.putParcelable("listType", this.listType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
        result.putSerializable("listType", this.listType as Serializable)
      }
      result.putBoolean("showBackButton", this.showBackButton)
      return result
    }

  override fun toString(): String =
      "NavActionOpenPoliciesListNotFromBottomNav(listType=" + listType +
          ", showBackButton=" + showBackButton + ")"
}
