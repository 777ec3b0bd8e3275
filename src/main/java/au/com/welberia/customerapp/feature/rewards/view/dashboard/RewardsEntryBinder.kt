/*
 * Turns an inflated rewards entry root view into a RewardsEntryFragmentBinding by looking up each
 * required child with ViewFinder and throwing NullPointerException with the resource name when one
 * is absent. The eligible content subtree is resolved first, and its children are wrapped in a
 * CardLayoutBinding. The error view, loading indicator and restricted content are then found under
 * the root, and the restricted block is bound through DataBindingBase. The singleton is also a
 * one-argument function reference to RewardsEntryFragmentBinding.bind, so it can be passed
 * wherever a View-to-binding function is expected. It holds no state between calls, and the view
 * must already be inflated.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.Title2TextView
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView

import kotlin.jvm.functions.Function1

import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.state.R

import ui.binding.CardLayoutBinding

import bindingsupport.DataBindingBase

import au.com.welberia.customerapp.databinding.LayoutRewardRestrictedBinding
import au.com.welberia.customerapp.databinding.RewardsEntryFragmentBinding

import app.events.ViewFinder

// Binds the rewards entry layout, failing with the resource name of the first missing view.
internal object RewardsEntryBinder : FunctionReferenceImpl(1, RewardsEntryFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lau/com/welberia/customerapp/databinding/RewardsEntryFragmentBinding;", 0),
    Function1<View, RewardsEntryFragmentBinding> {
    /**
     * Lookups run in a fixed order, so the exception names the first missing ID in that order, and
     * a successful return has no null views. For example, if eligible_user_content exists but has
     * no description child, the message ends with the resource name of R.id.description and the
     * later IDs are never checked.
     */
    override fun invoke(root: View): RewardsEntryFragmentBinding {
        // This view is searched under root, but the children that follow are searched under it, so
        // they must be its descendants and not merely somewhere under the root.
        val view: View = ViewFinder.findChildView(root, R.id.eligible_user_content) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                root.resources.getResourceName(
                    R.id.eligible_user_content
                )
            )
        )
        // Because the cast is nullable, a view with this ID of some other type throws
        // ClassCastException here instead of the NullPointerException.
        val description = ViewFinder.findChildView(view, R.id.description) as BodyTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.description))
            )
        val joinNowButton = ViewFinder.findChildView(view, R.id.join_now_button) as HeroPrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.join_now_button))
            )
        val joinNowSection = ViewFinder.findChildView(view, R.id.join_now_section) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.join_now_section))
            )
        val onboardingItemsRecyclerView =
            ViewFinder.findChildView(view, R.id.onboarding_items_recycler_view) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.onboarding_items_recycler_view)
                    )
                )
        val scrollView = ViewFinder.findChildView(view, R.id.scroll_view) as NestedScrollView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.scroll_view))
            )
        val title = ViewFinder.findChildView(view, R.id.title) as Title2TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title))
            )
        val toolbar = ViewFinder.findChildView(view, R.id.toolbar) as NavigationBar?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar))
            )
        // The shadow is kept as a plain View, so any view type with this ID is accepted.
        val topShadow: View = ViewFinder.findChildView(view, R.id.top_shadow)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.top_shadow))
            )
        // The eligible content view must be a ConstraintLayout or this cast throws, and the
        // arguments must follow the CardLayoutBinding constructor's order.
        val binding = CardLayoutBinding(
            view as ConstraintLayout,
            description,
            joinNowButton,
            joinNowSection,
            onboardingItemsRecyclerView,
            scrollView,
            title,
            toolbar,
            topShadow
        )
        // From here the lookups return to root, so these views may sit outside the eligible
        // content subtree.
        val errorView = ViewFinder.findChildView(root, R.id.error_view) as RewardErrorView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.error_view
                    )
                )
            )
        val loadingIndicator = ViewFinder.findChildView(root, R.id.loading_indicator) as LoadingSpinnerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.loading_indicator
                    )
                )
            )
        val restrictedUserContent: View = ViewFinder.findChildView(root, R.id.restricted_user_content)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.restricted_user_content
                    )
                )
            )
        // The restricted block is bound by layout resource, and the result must be an
        // LayoutRewardRestrictedBinding or the cast throws.
        val restrictedBinding = DataBindingBase.bind(
            R.layout.layout_reward_restricted,
            restrictedUserContent,
            null
        ) as LayoutRewardRestrictedBinding
        // The root must itself be a ConstraintLayout, so a wrong root type fails only after every
        // lookup has succeeded.
        return RewardsEntryFragmentBinding(
            root as ConstraintLayout,
            binding,
            errorView,
            loadingIndicator,
            restrictedBinding
        )
    }
}
