/*
 * Describes the navigation action from the completed-challenge screen to the challenge list,
 * identified by R.id.action_to_challengeListFragment. The optional themeId goes into the action's
 * arguments under "themeId", and a null themeId is stored as null.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.completed

import android.os.Bundle
import androidx.navigation.NavDirections
import nz.co.state.R

public class ChallengeCompletedFragmentDirections private constructor() {
  public data class ActionToChallengeListFragment(
    public val themeId: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_challengeListFragment

    /**
     * A new Bundle is built on each read of this property.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("themeId", this.themeId)
        return result
      }
  }

  public companion object {
    public fun actionToChallengeListFragment(themeId: String?): NavDirections =
        ActionToChallengeListFragment(themeId)
  }
}
