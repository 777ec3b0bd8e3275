/*
 * Builds the invite screen binding from an inflated view. Five views must exist, and the first one
 * missing throws a NullPointerException naming its resource. Header, icon and message are only
 * checked; the binding keeps the root and the two buttons.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.button.HeroSecondaryButton
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.Title2TextView
import au.com.welberia.customerapp.databinding.FragmentRewardsInviteBinding
import nz.co.state.R

internal object RewardsInviteBinder : (@JvmSuppressWildcards View) -> FragmentRewardsInviteBinding {
  override fun invoke(p1: @JvmSuppressWildcards View): FragmentRewardsInviteBinding {
    val doItLaterButton: HeroSecondaryButton = p1.findViewById(R.id.do_it_later_button) ?:
        p1.missingView(R.id.do_it_later_button)
    // Checked for presence only, and the result is discarded.
    p1.findViewById<Title2TextView>(R.id.header) ?: p1.missingView(R.id.header)
    p1.findViewById<ImageView>(R.id.icon) ?: p1.missingView(R.id.icon)
    val joinButton: HeroPrimaryButton = p1.findViewById(R.id.join_button) ?:
        p1.missingView(R.id.join_button)
    p1.findViewById<BodyTextView>(R.id.message) ?: p1.missingView(R.id.message)
    // The root is cast to ConstraintLayout, so any other root type throws a ClassCastException.
    return FragmentRewardsInviteBinding(p1 as ConstraintLayout, doItLaterButton, joinButton)
  }

  private fun View.missingView(id: Int): Nothing {
    val name = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(name))
  }
}
