/*
 * Builds a RewardsConsentFragmentBinding from an inflated root view by finding each required child
 * view by ID, failing fast when one is missing. The content container is searched for the two
 * buttons and the dynamic content layout, which are wrapped together with it in a
 * LoadingSkeletonBinding. The root is searched for the error view, loading spinner and toolbar,
 * and all of these are combined into the returned binding.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.welberia.customerapp.databinding.RewardsConsentFragmentBinding
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.button.HeroSecondaryButton
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView
import nz.co.state.R
import ui.binding.LoadingSkeletonBinding

internal class RewardsConsentBindingFunction : Function1<View, RewardsConsentFragmentBinding> {
  public override operator fun invoke(rootView: View): RewardsConsentFragmentBinding {
    val root = rootView
    // Every lookup throws NullPointerException naming the missing resource, so a layout lacking
    // any of these views fails when it is bound rather than at first use.
    val content = root.findViewById<View>(R.id.content) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.content)))
    // These lookups start from content, so the buttons and dynamic content must sit inside that
    // view, not just somewhere under the root.
    val declineButton = content.findViewById<HeroSecondaryButton>(R.id.decline_button) ?:
        throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(R.id.decline_button)))
    val dynamicContent = content.findViewById<LinearLayoutCompat>(R.id.dynamic_content) ?:
        throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(R.id.dynamic_content)))
    val joinButton = content.findViewById<HeroPrimaryButton>(R.id.join_button) ?:
        throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(R.id.join_button)))
    // The cast requires content to be a ConstraintLayout, otherwise ClassCastException is thrown.
    val layoutBinding = LoadingSkeletonBinding((content as ConstraintLayout), declineButton, dynamicContent, joinButton, 1)
    val errorView = root.findViewById<RewardErrorView>(R.id.error_view) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.error_view)))
    val loadingIndicator = root.findViewById<LoadingSpinnerView>(R.id.loading_indicator) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.loading_indicator)))
    val toolbar = root.findViewById<NavigationBar>(R.id.toolbar) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.toolbar)))
    // The root must likewise be a ConstraintLayout for this cast to succeed.
    return RewardsConsentFragmentBinding((root as ConstraintLayout), layoutBinding, errorView, loadingIndicator, toolbar)
  }
}
