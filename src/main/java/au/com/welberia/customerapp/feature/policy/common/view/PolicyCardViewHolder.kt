/*
 * Binds one policy card in one of three states: a real Policy, a Message shown in place of the
 * policy, or a shimmering skeleton placeholder. The binding methods set view visibilities
 * explicitly, because RecyclerView reuses holders and a card may move between states. The LIST and
 * DASHBOARD card types differ only through the fixed PolicyCardConfig of each type, which is read
 * on every bind. The last policy given is kept in the policy field, so a later setPlaceholder call
 * can decide whether the third-party access box keeps its space.
 */
package au.com.welberia.customerapp.feature.policy.common.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.alertinline.AlertInlineView
import au.com.welberia.android.components.theme.AppCardView
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView
import au.com.welberia.android.components.typography.SectionLabelTextView
import au.com.welberia.android.components.typography.Title3TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.DashboardSuite
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.MakeClaimSuite
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.DashboardActionView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.displayAlert
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.isThirdParty
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.util.isNotNullOrEmpty
import au.com.welberia.customerapp.feature.policy.common.component.view.PolicyCardDynamicContentView
import au.com.welberia.customerapp.util.ScalingGestureDetector
import au.com.welberia.customerapp.util.displayAlertImage
import au.com.welberia.customerapp.util.showAsSkeleton
import com.facebook.shimmer.ShimmerFrameLayout
import au.com.welberia.customerapp.databinding.CardPolicyBinding
import nz.co.state.R
import shimmer.ShimmerStyle
import shimmer.runShimmer
import app.util.ViewVisibility.hide
import app.util.ViewVisibility.show
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

@DashboardSuite
@MakeClaimSuite
@PolicySuite
class PolicyCardViewHolder(
    val policyCardType: PolicyCardType = PolicyCardType.DASHBOARD,
    val binding: CardPolicyBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private val shimmerFrame: ShimmerFrameLayout = binding.shimmerFrame
    private val notificationContainer: FrameLayout = binding.notificationContainer
    private val notificationIcon: ImageView = binding.notificationIcon
    private val policyImageView: AppCompatImageView = binding.image
    private val policyTitle: Title3TextView = binding.title
    private val policyRego: SectionLabelTextView = binding.rego
    private val policyDescription: ExtraSmallBodyTextView = binding.description
    private val tpaAccessAlertView: AlertBox = binding.tpaAccess
    private val policyMessageCardContainer: AppCardView = binding.messageCardView
    private val policyMessageView: DashboardActionView = binding.message
    private val policyMessageViewShimmer: ShimmerFrameLayout = binding.messageShimmer
    private val policyCardContainer: ConstraintLayout = binding.container
    private val policyDynamicContent: PolicyCardDynamicContentView = binding.dynamicContentView
    private val policyDynamicContentHeightAdjuster: ConstraintLayout =
        binding.dynamicContentHeightAdjuster.rootView
    private val policySkeletonGroup: Group = binding.skeletonGroup
    private val policyTitleHeightAdjuster: Title3TextView = binding.titleHeightAdjuster
    private val policyAlertMessage: AlertInlineView = binding.alertMessage

    /**
     * Calculate adjusted dynamic content height if required by card type.
     */
    private fun getAdjustedDynamicContentHeight(): Int? {
        // DASHBOARD cards pass the adjuster's current height to the dynamic content, and LIST
        // cards pass null. The height is read at bind time, so it is 0 if the adjuster has not
        // been laid out yet.
        return if (policyCardType == PolicyCardType.DASHBOARD) {
            policyDynamicContentHeightAdjuster.height
        } else {
            null
        }
    }

    /**
     * Holds the last policy given to bindPolicy or setRefreshPlaceHolder. setPlaceholder reads it
     * to choose INVISIBLE or GONE for the access box, and bindPolicyMessage does not clear it.
     */
    var policy: Policy? = null

    /**
     * Puts the card into policy mode and fills it from the policy. For each optional field, the
     * card type's config decides whether a missing value leaves a gap or collapses.
     */
    fun bindPolicy(
        policy: Policy,
        openPolicy: (policy: Policy) -> Unit,
    ) {
        // Real content uses a null shimmer style, while setPlaceholder passes
        // ShimmerStyle.DEFAULT.
        shimmerFrame.runShimmer(null)
        // INVISIBLE rather than GONE, so the skeleton views still hold their layout space.
        policySkeletonGroup.visibility = View.INVISIBLE
        policyCardContainer.visibility = View.VISIBLE
        policyCardContainer.setTag(R.id.automation_tag, policy.policyNumber)
        policyDynamicContent.visibility = View.VISIBLE
        // Undoes an earlier bindPolicyMessage on this reused holder.
        policyMessageCardContainer.visibility = View.GONE

        this.policy = policy

        // LIST cards show the alert inline and hide the notification icon, and DASHBOARD cards
        // show only the icon. For example, a LIST card whose policy has no alert hides both.
        if (policyCardType.policyCardConfig.showAlertAsMessage) {
            hide(notificationContainer)
            val alert = policy.alert
            if (alert != null) {
                show(policyAlertMessage)
                displayAlert(alert, policyAlertMessage)
            } else {
                hide(policyAlertMessage)
            }
        } else {
            show(notificationContainer)
            // A policy with no alert passes a null level here.
            displayAlertImage(policy.alert?.alertLevel, notificationIcon, notificationContainer)
            hide(policyAlertMessage)
        }

        policyImageView.setImageResource(getIcon(policy.icon))
        policyImageView.setTag(R.id.automation_tag, policy.icon)

        // Both types set the adjuster's line range first. DASHBOARD keeps it at 2 to 2 lines and
        // leaves its text alone. LIST, whose config turns the adjuster off, gets the policy type
        // as text with minLines 1 and maxLines 3.
        policyTitleHeightAdjuster.minLines = policyCardType.policyCardConfig.titleMinLines
        policyTitleHeightAdjuster.maxLines = policyCardType.policyCardConfig.titleMaxLines
        if (!policyCardType.policyCardConfig.shouldUseTitleHeightAdjuster) {
            policyTitleHeightAdjuster.text = policy.policyType
            policyTitleHeightAdjuster.minLines = 1
        }

        if (isNotNullOrEmpty(policy.policyType)) {
            policyTitle.text = policy.policyType
            policyTitle.visibility = View.VISIBLE
            policy.policyType
        } else {
            // INVISIBLE keeps the title row's height when the type is missing.
            policyTitle.visibility = View.INVISIBLE
        }
        policyTitle.minLines = policyCardType.policyCardConfig.titleMinLines
        policyTitle.maxLines = policyCardType.policyCardConfig.titleMaxLines

        if (isNotNullOrEmpty(policy.registrationNumber)) {
            policyRego.text = policy.registrationNumber
            policyRego.visibility = View.VISIBLE
            policy.registrationNumber
        } else {
            // DASHBOARD (shouldResizeRego false) keeps the empty rego row's space with INVISIBLE,
            // and LIST collapses it with GONE.
            policyRego.visibility =
                if (policyCardType.policyCardConfig.shouldResizeRego) View.GONE else View.INVISIBLE
        }

        if (isNotNullOrEmpty(policy.description)) {
            policyDescription.text = policy.description
            policyDescription.visibility = View.VISIBLE
            policy.description
        } else if (policyCardType == PolicyCardType.DASHBOARD) {
            policyDescription.visibility = View.INVISIBLE
        } else {
            policyDescription.visibility = View.GONE
        }

        if (policy.isThirdParty()) {
            tpaAccessAlertView.visibility = View.VISIBLE
            // Only DASHBOARD sets a limit, of one line. For LIST the value is null, so the call is
            // skipped and the box keeps its own setting.
            policyCardType.policyCardConfig.tpaTitleMaxLines?.let { tpaAccessAlertView.setTitleMaxLines(it) }
            tpaAccessAlertView.setTitle(policy.accessLevelLabel)
            tpaAccessAlertView.setIcon(getIcon(policy.accessLevelIcon))
            policy.accessLevelLabel
        } else {
            tpaAccessAlertView.visibility = View.GONE
        }

        // Passes the policy's fields with the adjusted height, which is null for LIST.
        policyDynamicContent.showDynamicFields(
            policy.fields,
            getAdjustedDynamicContentHeight()
        )

        // The click lambda captures the policy from this call, so each rebind points the card at
        // the newest policy.
        ScalingGestureDetector.ScalingGestureDetectorHelper.handleTouchEvent(
            policyCardContainer
        ) { openPolicy(policy) }
    }

    /**
     * Puts the card into message mode. The policy container turns INVISIBLE rather than GONE, so
     * it keeps its layout space, and the message card is shown instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindPolicyMessage(
        message: Message,
        isPrimaryAuthority: Boolean,
        onAction: (action: AppAction) -> Unit,
    ) {
        policySkeletonGroup.visibility = View.INVISIBLE
        val messageAction = message.actions.firstOrNull()
        policyMessageViewShimmer.runShimmer(null)
        policyCardContainer.visibility = View.INVISIBLE
        policyMessageCardContainer.visibility = View.VISIBLE
        // A primary-authority card collapses the access box. Otherwise the box stays INVISIBLE and
        // keeps its space.
        if (isPrimaryAuthority) {
            tpaAccessAlertView.visibility = View.GONE
        } else {
            tpaAccessAlertView.visibility = View.INVISIBLE
        }

        // Only the first action is used; with no action or a disabled one, any earlier touch
        // handler is cleared.
        if (messageAction?.enabled == true) {
            ScalingGestureDetector.ScalingGestureDetectorHelper.handleTouchEvent(
                policyMessageCardContainer
            ) { onAction(AppAction(messageAction)) }
        } else {
            policyMessageCardContainer.setOnTouchListener(null)
        }

        policyMessageView.setMessage(message, null)
        policyMessageView.setTopGuidelinePercent(DEFAULT_TOP_PERCENT)
    }

    /**
     * Shows the skeleton. Text views go INVISIBLE to keep their size, the image and
     * MAX_PLACEHOLDERS dynamic rows turn into skeletons, and the shimmer starts.
     * policyCardContainer and policyMessageCardContainer are left as they are.
     */
    fun setPlaceholder() {
        notificationContainer.visibility = View.INVISIBLE
        policySkeletonGroup.visibility = View.VISIBLE
        policyDynamicContent.visibility = View.VISIBLE
        policyDescription.visibility = View.INVISIBLE
        policyTitle.visibility = View.INVISIBLE
        policyRego.visibility = View.INVISIBLE
        policyImageView.showAsSkeleton()
        policyDynamicContent.showPlaceHolders(
            MAX_PLACEHOLDERS,
            getAdjustedDynamicContentHeight()
        )
        // Uses the policy from an earlier call. A fresh holder, whose policy is null, gets GONE
        // here, and so does a first-party policy.
        if (policy?.isThirdParty() == true) {
            tpaAccessAlertView.visibility = View.INVISIBLE
        } else {
            tpaAccessAlertView.visibility = View.GONE
        }

        shimmerFrame.runShimmer(ShimmerStyle.DEFAULT)
    }

    /**
     * Stores the policy before calling setPlaceholder, so its third-party check sees this policy
     * rather than the one bound earlier.
     */
    fun setRefreshPlaceHolder(policy: Policy) {
        this.policy = policy
        setPlaceholder()
    }

    /**
     * Instances are shared through the PolicyCardType entries, so changing showAlertAsMessage, the
     * only var, affects every holder of that type.
     */
    data class PolicyCardConfig(
        val shouldResizeDynamicContent: Boolean = false,
        val titleMinLines: Int = 1,
        val titleMaxLines: Int = 2,
        val shouldResizeRego: Boolean = true,
        val shouldUseTitleHeightAdjuster: Boolean = false,
        val tpaTitleMaxLines: Int? = null,
        var showAlertAsMessage: Boolean = false
    )

    /**
     * Each type carries one config, and fields not set here take the defaults. As a result
     * DASHBOARD shows alerts as icons and LIST leaves the TPA title line limit unset.
     */
    enum class PolicyCardType(val policyCardConfig: PolicyCardConfig) {
        LIST(
            PolicyCardConfig(
                titleMinLines = 1,
                titleMaxLines = 3,
                shouldResizeDynamicContent = false,
                shouldResizeRego = true,
                shouldUseTitleHeightAdjuster = false,
                showAlertAsMessage = true
            )
        ),
        DASHBOARD(
            PolicyCardConfig(
                shouldResizeDynamicContent = true,
                titleMinLines = 2,
                titleMaxLines = 2,
                shouldResizeRego = false,
                shouldUseTitleHeightAdjuster = true,
                tpaTitleMaxLines = 1
            )
        )
    }

    companion object {
        /**
         * Fraction passed to setTopGuidelinePercent in message mode.
         */
        private const val DEFAULT_TOP_PERCENT = 0.20f
        /**
         * Number of skeleton rows shown in the dynamic content area.
         */
        private const val MAX_PLACEHOLDERS = 2
    }
}
