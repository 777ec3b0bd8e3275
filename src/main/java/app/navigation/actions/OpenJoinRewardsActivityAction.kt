/*
 * Describes navigation to the destination bound to nav_action_open_join_rewards_activity, passing
 * only the origin under the key origin. Each read of arguments builds a fresh Bundle.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import java.io.Serializable
import nz.co.state.R

data class OpenJoinRewardsActivityAction(
    val origin: JoinRewardsOrigin
) : NavDirections {
  override val actionId: Int = R.id.nav_action_open_join_rewards_activity

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable takes priority over Serializable when JoinRewardsOrigin implements both. If it
      // implements neither, the returned Bundle is empty.
      if (Parcelable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java)) {
        result.putParcelable("origin", this.origin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java)) {
        result.putSerializable("origin", this.origin as Serializable)
      }
      return result
    }

  override fun toString(): String =
      "NavActionOpenJoinRewardsActivity(origin=" + origin + ")"
}
