/*
 * Binds one payment card, either filled from a PolicyPaymentByLabel or shown as a shimmering
 * skeleton while data loads. bindPolicyPayment hides the skeleton and sets each view from the
 * policy. It hides or blanks views whose value has no text, and joins the shown texts into the
 * card's content description. setPlaceholder switches the skeleton on. bindPolicyPayment resets
 * every view that setPlaceholder touches, so a reused placeholder holder shows no skeleton after
 * binding.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.common.view

import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import shimmer.ShimmerStyle
import shimmer.runShimmer
import au.com.welberia.customerapp.databinding.CardPolicyPaymentBinding
import au.com.welberia.customerapp.util.hasText
import app.util.ViewVisibility

import au.com.welberia.android.components.alertstatus.AlertStatusView
import au.com.welberia.android.components.theme.AppCardView
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.Caption1TextView
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView
import au.com.welberia.android.components.typography.HeadlineTextView
import au.com.welberia.android.components.typography.SectionLabelTextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.mapper.getStatusBackground
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPaymentByLabel
import au.com.welberia.customerapp.util.ScalingGestureDetector.ScalingGestureDetectorHelper.handleTouchEvent
import au.com.welberia.customerapp.util.appendComma
import au.com.welberia.customerapp.util.displayAlertImage

import com.facebook.shimmer.ShimmerFrameLayout

@PolicySuite
class PolicyPaymentCardViewHolder(val binding: CardPolicyPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val shimmerFrame: ShimmerFrameLayout = binding.shimmerFrameLayout
    private val policyTitle: BodyTextView = binding.titleText
    private val policyRego: SectionLabelTextView = binding.policyId
    private val policyDescription: ExtraSmallBodyTextView = binding.descriptionText
    private val policyCardContainer: AppCardView = binding.containerView

    /**
     * These skeleton views are shown only by setPlaceholder and are hidden again at the start of
     * each bind.
     */
    private val policySkeletonGroup: Group = binding.skeletonLoadingGroup
    private val policyPaymentLabelSkeleton: SectionLabelTextView = binding.plateNumberLoading

    private val policyPaymentAmount: HeadlineTextView = binding.amountLabel
    private val policyPaymentLabel: SectionLabelTextView = binding.licensePlate
    private val policyAlertStatusView: AlertStatusView = binding.alertView
    private val paymentMessage: Caption1TextView = binding.statusMessage
    private val paymentMessageIcon: ImageView = binding.statusMessageIcon

    fun bindPolicyPayment(
        policyByLabel: PolicyPaymentByLabel,
        openPolicyForPayment: (Policy) -> Unit
    ) {
        // Bound rows call runShimmer with null, and placeholder rows call it with
        // ShimmerStyle.DEFAULT. This call and the next three lines undo the placeholder state when
        // a holder is reused.
        shimmerFrame.runShimmer(null)
        policySkeletonGroup.isVisible = false
        policyPaymentLabelSkeleton.isVisible = false
        policyCardContainer.isVisible = true

        val policy = policyByLabel.policy
        val label = policyByLabel.label

        // Gathers each shown value, each followed by appendComma, in screen order: alert title,
        // policy type, registration or description, amount and error text. For example, with no
        // alert and no error it holds only the type, the registration or description, and the
        // amount. The label is never added.
        val accessiblePolicyStringBuilder = StringBuilder()

        // Policy Payment label
        policyPaymentLabel.apply {
            // isVisible = false sets the view to GONE, so a label without text takes no space in
            // the card.
            if (label.hasText()) {
                text = label
                isVisible = true
            } else {
                isVisible = false
            }
        }

        // Payment Alert description
        // Current payment Alert
        policyAlertStatusView.apply {
            val paymentAlert = policy.paymentAlert
            if (paymentAlert != null) {
                val alertText = paymentAlert.alertTitle
                // The alert level is mapped to a background by getStatusBackground before it is
                // applied to the view.
                val alertStatus = getStatusBackground(paymentAlert.alertLevel)

                text = alertText
                setStatusBackground(alertStatus)
                accessiblePolicyStringBuilder.append(paymentAlert.alertTitle).appendComma()
                isVisible = true
            } else {
                isVisible = false
            }
        }

        // Policy type
        policyTitle.apply {
            if (policy.policyType.hasText()) {
                text = policy.policyType
                isVisible = true
                accessiblePolicyStringBuilder.append(policy.policyType).appendComma()
            } else {
                // isInvisible keeps the title's space in the layout, unlike the label and alert,
                // which collapse when empty.
                isInvisible = true
            }
        }

        // Either Policy Registration or Form Description
        if (policy.registrationNumber.hasText()) {
            policyRego.apply {
                text = policy.registrationNumber
                isVisible = true
            }
            policyDescription.isVisible = false
            accessiblePolicyStringBuilder.append(policy.registrationNumber).appendComma()
        } else {
            policyRego.isVisible = false
            policyDescription.apply {
                if (policy.description.hasText()) {
                    text = policy.description
                    isVisible = true
                    accessiblePolicyStringBuilder.append(policy.description).appendComma()
                } else {
                    isVisible = false
                }
            }
        }

        // Policy payment amount
        policyPaymentAmount.apply {
            if (policy.paymentAmount.hasText()) {
                text = policy.paymentAmount
                isVisible = true
                accessiblePolicyStringBuilder.append(policy.paymentAmount).appendComma()
            } else {
                // As with the title, an empty amount is made INVISIBLE, so its space in the card
                // stays.
                isInvisible = true
            }

        }

        // Payment icon and message
        val paymentError = policy.paymentError
        // The error icon comes from displayAlertImage for the error's level, and its visibility is
        // set through ViewVisibility, not isVisible.
        if (paymentError != null) {
            ViewVisibility.show(paymentMessageIcon)
            displayAlertImage(paymentError.level, paymentMessageIcon)

            ViewVisibility.show(paymentMessage)
            paymentMessage.text = paymentError.text
            accessiblePolicyStringBuilder.append(paymentError.text).appendComma()
        } else {
            ViewVisibility.hide(paymentMessageIcon)
            ViewVisibility.hide(paymentMessage)
        }

        // StringBuilder is a CharSequence, so it is assigned directly, and it stays empty if
        // nothing was shown.
        policyCardContainer.contentDescription = accessiblePolicyStringBuilder

        // Each bind passes a new lambda that captures the policy of this bind.
        handleTouchEvent(policyCardContainer) {
            openPolicyForPayment.invoke(policy)
        }
    }

    /**
     * Only the skeleton, title, registration and description are changed. The three text views
     * become INVISIBLE so they keep their space. The amount, label, alert and message views, and
     * the container's visibility, are left as they were.
     */
    fun setPlaceholder() {
        policySkeletonGroup.isVisible = true
        policyPaymentLabelSkeleton.isVisible = true

        policyDescription.isInvisible = true
        policyTitle.isInvisible = true
        policyRego.isInvisible = true

        // Starts the shimmer in the default style, and bindPolicyPayment later changes it by
        // passing null.
        shimmerFrame.runShimmer(ShimmerStyle.DEFAULT)
    }
}
