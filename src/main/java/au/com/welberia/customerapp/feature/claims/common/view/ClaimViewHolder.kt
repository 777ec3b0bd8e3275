/*
 * Binds one claims-list card as a claim, a claim message, a make-claim prompt or one of three
 * loading skeletons. Each setup method first calls preSetup, which stops both shimmers and hides
 * each section, and then shows only the views its form needs. The card and header heights are
 * measured once, by the first holder to be laid out, and kept in the companion object for all
 * holders. preSetup pins later cards to those heights unless a delete button may be shown.
 */
package au.com.welberia.customerapp.feature.claims.common.view

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.ClaimsListSuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.getStatusBackground
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.util.ScalingGestureDetector
import au.com.welberia.customerapp.databinding.CardClaimBinding
import nz.co.state.R
import au.com.welberia.customerapp.util.SkeletonShimmer.stopLoadingShimmer
import au.com.welberia.customerapp.util.SkeletonShimmer.SKELETON
import au.com.welberia.customerapp.common.util.getColorFromAttr
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

@ClaimsListSuite
class ClaimViewHolder(private val binding: CardClaimBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Shared by every instance. While null, setHeight leaves the layout params as they are.
         */
        private var cardHeight: Int? = null
        private var claimHeaderHeight: Int? = null

        /**
         * Clearing these lets only a holder constructed afterwards measure again, because
         * measuring happens in init.
         */
        fun resetHeights() {
            cardHeight = null
            claimHeaderHeight = null
        }
    }

    init {
        with(itemView) {
            // A view that is not laid out, or has a layout pending, has no final height yet. So
            // the reading waits for the next layout pass; otherwise the current height is read at
            // once.
            if (!isLaidOut || isLayoutRequested) {
                //Needs to be a layout change listener cause that is why we are pre-calculating this value and we need to use the laid out height
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Remove this callback so that it doesn't keep getting called
                        v.removeOnLayoutChangeListener(this)
                        // Only the first holder to finish layout records the heights; the null
                        // check stops later holders from overwriting them.
                        if (cardHeight == null) {
                            cardHeight = binding.cardView.height
                            claimHeaderHeight = binding.contentLayout.header.height
                        }
                    }
                })
            } else {
                if (cardHeight == null) {
                    cardHeight = binding.cardView.height
                    claimHeaderHeight = binding.contentLayout.header.height
                }
            }
        }
    }

    /**
     * Drops empty entries and puts each remaining one on its own line, so a list of "Car", "" and
     * "Home" gives Car and Home on two lines. A null list gives an empty string.
     */
    private fun getJoinedLabelValues(field: Field) =
        field.listValue?.filter { it.isNotEmpty() }?.joinToString("\n").orEmpty()

    /**
     * isFixedHeight only decides whether the cached heights are applied; the clearing below always
     * runs.
     */
    private fun preSetup(isFixedHeight: Boolean = true) {
        if (isFixedHeight) {
            setHeight()
        }
        // Clear shimmers and views
        stopLoadingShimmer(binding.makeClaimShimmer)
        stopLoadingShimmer(binding.shimmer)
        binding.cardView.hide()
        with(binding.contentLayout) {
            root.hide()
        }
        binding.makeClaim.gone()
        binding.messageView.gone()
        binding.contentLayout.deleteButtonGroup.gone()
    }

    /**
     * Each height is applied on its own, so a null value leaves that view's existing layout height
     * untouched.
     */
    private fun setHeight() {
        cardHeight?.let {
            binding.cardView.layoutParams = binding.cardView.layoutParams.apply {
                height = it
            }
        }
        claimHeaderHeight?.let {
            binding.contentLayout.header.layoutParams =
                binding.contentLayout.header.layoutParams.apply { height = it }
        }
    }

    /**
     * Only the first two fields are shown; extra fields are ignored and missing ones leave the
     * labels empty.
     */
    private fun setupClaimFields(fields: List<Field>) {
        binding.contentLayout.label1.text = ""
        binding.contentLayout.value1.text = ""
        binding.contentLayout.label2.text = ""
        binding.contentLayout.value2.text = ""
        fields.getOrNull(0)?.let {
            binding.contentLayout.label1.text = it.labelName
            binding.contentLayout.value1.text = getJoinedLabelValues(it)
        }
        fields.getOrNull(1)?.let {
            binding.contentLayout.label2.text = it.labelName
            binding.contentLayout.value2.text = getJoinedLabelValues(it)
        }
    }

    fun setupClaim(
        claim: Claim,
        onClaimSelected: ((Claim) -> Unit)?,
        canShowDeleteButton: Boolean = false,
        onDeleteSelected: (Claim) -> Unit = {}
    ) {
        // The cached fixed height is skipped whenever a delete button may be shown.
        preSetup(!canShowDeleteButton)
        binding.cardView.show()
        with(binding.contentLayout) {
            root.show()
        }
        binding.contentLayout.header.text = claim.type
        binding.contentLayout.asset.text = claim.asset
        with(binding.contentLayout.statusView) {
            setText(claim.claimStatus?.text)
            setStatusBackground(getStatusBackground(claim.claimStatus?.level))
        }
        setupClaimFields(claim.fields.orEmpty())
        // The group shows only when the caller allows deletion and the claim is deletable;
        // canShowDeleteButton true with deletable false still hides it.
        val hideButton = !canShowDeleteButton || !claim.deletable
        binding.contentLayout.deleteButtonGroup.isGone = hideButton
        // Set even while the group is hidden, replacing any listener left by an earlier claim on
        // this card.
        binding.contentLayout.deleteButton.setOnClickListener {
            onDeleteSelected(claim)
        }
        binding.contentLayout.icon.setImageResource(
            getIcon(claim.icon)
        )

        // With a null onClaimSelected the handler is still attached, but a tap does nothing.
        ScalingGestureDetector.handleTouchEvent(binding.cardView) {
            onClaimSelected?.invoke(claim)
        }
    }

    fun setupClaimMessage(
        message: Message,
        onAction: (AppAction) -> Unit
    ) {
        preSetup()
        binding.cardView.show()
        binding.messageView.show()
        binding.messageView.setMessage(message, onAction, false)
        // Only the first action makes the card tappable; a message with no actions gets no touch
        // handler, and the one a claim left on a recycled card is cleared.
        binding.cardView.setOnTouchListener(null)
        binding.cardView.setOnKeyListener(null)
        val clickAction = message.actions.firstOrNull()
        clickAction?.let {
            ScalingGestureDetector.handleTouchEvent(binding.cardView) {
                onAction(AppAction(clickAction))
            }
        }
    }

    /**
     * Uses the card shimmer with skeleton content in place of the claim content; the message view
     * is hidden but still reset to a placeholder below.
     */
    fun setupSkeleton() {
        preSetup()
        binding.shimmer.setShimmer(SKELETON)
        binding.cardView.show()
        binding.messageView.hide()
        binding.contentSkeleton.run {
            root.show()
        }

        with(binding.contentLayout) {
            root.hide()
        }

        // Passing nulls clears the message before the placeholder image and title tint are set.
        binding.messageView.setMessage(null, null)
        binding.messageView.setImage(R.drawable.ic_filled_circle_tint_6)
        binding.messageView.setTitlePlaceHolder(itemView.context.getColorFromAttr(R.attr.BrandUiTint06Color))
    }

    fun setupMessageActionSkeleton() {
        preSetup()
        binding.shimmer.setShimmer(SKELETON)
        binding.cardView.show()
        binding.messageView.show()
        with(binding.contentLayout) {
            root.hide()
        }

        // preSetup does not reset the content skeleton, so it is hidden here in case setupSkeleton
        // showed it on this recycled card.
        binding.contentSkeleton.run {
            root.gone()
        }

        binding.messageView.setMessage(null, null)
        binding.messageView.setImage(R.drawable.ic_filled_circle_tint_6)
        binding.messageView.setTitlePlaceHolder(itemView.context.getColorFromAttr(R.attr.BrandUiTint06Color))
    }

    /**
     * Shows only the make-claim view with its own shimmer, in the tint 04 colours rather than the
     * tint 06 used by the card skeletons.
     */
    fun setupFirstSkeleton() {
        preSetup()
        binding.makeClaimShimmer.setShimmer(SKELETON)
        binding.makeClaim.show()
        binding.makeClaim.setMessage(null, null)
        binding.makeClaim.setImage(R.drawable.ic_filled_circle_tint_4)
        binding.makeClaim.setTitlePlaceHolder(itemView.context.getColorFromAttr(R.attr.BrandUiTint04Color))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupMakeClaims(message: Message, onAction: (AppAction) -> Unit) {
        preSetup()
        binding.makeClaim.show()
        binding.makeClaim.setMessage(message, null)
        // Clearing first means a recycled card keeps no earlier action when this message has no
        // actions or its first one is not enabled.
        binding.makeClaim.setOnClickListener(null)
        val clickAction = message.actions.firstOrNull()
        clickAction?.let {
            // Only an enabled value of exactly true attaches the listener; false or null leaves no
            // click listener.
            if (it.enabled == true) {
                binding.makeClaim.setOnClickListener {
                    onAction(AppAction(clickAction))
                }
            }
        }
    }
}
