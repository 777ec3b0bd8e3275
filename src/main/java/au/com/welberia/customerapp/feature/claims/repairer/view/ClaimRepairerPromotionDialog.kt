/*
 * Shows a full-screen promotion dialog over the repairer fragment, built from a
 * ClaimRepairerPromotionMessage. The extension function sizes the inflated layout to the
 * activity's visible display frame, then creates and shows the dialog. It reports view tracking
 * and wires the close button to report dismiss tracking before dismissing. setupMessageViews then
 * fills in the brand image, texts, dynamic content and buttons. Both buttons go through
 * handleAction, which dismisses the dialog and then passes the chosen Action to onAction wrapped
 * in an AppAction. Actions from content fields reach onAction directly and leave the dialog open.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.graphics.Rect
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerPromotionMessage
import au.com.welberia.customerapp.databinding.DialogClaimRepairerPromotionMessageBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R

fun ClaimRepairerFragment.showClaimRepairerPromotionDialog(
    promotionMessage: ClaimRepairerPromotionMessage,
    onAction: (AppAction) -> Unit,
    onDialogTracking: (tracking: Tracking) -> Unit,
) {
    val displayFrame = Rect()
    // The visible display frame is the window area not covered by system decorations, and its size
    // is what the dialog content is stretched to.
    requireActivity().window.decorView.getWindowVisibleDisplayFrame(displayFrame)

    val builder = MaterialAlertDialogBuilder(
        requireContext(),
        R.style.ThemeOverlay_CustomAlertFullScreenDialog,
    )

    val binding = DialogClaimRepairerPromotionMessageBinding.inflate(
        LayoutInflater.from(requireContext())
    ).apply {
        // The dialog content fills the visible display frame
        root.apply {
            // A factor of 1.0f keeps the full frame size, so a 1080 by 2200 frame gives minimums
            // of 1080 and 2200 pixels.
            minimumWidth = (displayFrame.width() * 1.0f).toInt()
            minimumHeight = (displayFrame.height() * 1.0f).toInt()
        }
        builder.setView(root)
    }

    builder.create().apply {
        window?.attributes?.windowAnimations =
            R.style.CustomAlertFullScreenDialogAnimation

        // View tracking is reported only after show(), and only when the message carries a
        // viewTracking value.
        show()

        if (promotionMessage.viewTracking != null) {
            onDialogTracking(promotionMessage.viewTracking)
        }

        binding.navbar.setCloseButtonAction {
            if (promotionMessage.dismissTracking != null) {
                onDialogTracking(promotionMessage.dismissTracking)
            }

            dismiss()
        }

        // Views are populated after show(), and this dialog instance is passed in so that the
        // button listeners can dismiss it.
        setupMessageViews(
            alertDialog = this,
            binding = binding,
            promotionMessage = promotionMessage,
            onAction = onAction,
        )
    }
}

private fun setupMessageViews(
    alertDialog: AlertDialog,
    binding: DialogClaimRepairerPromotionMessageBinding,
    promotionMessage: ClaimRepairerPromotionMessage,
    onAction: (AppAction) -> Unit,
) {
    binding.promoBrandImage.apply {
        val type = promotionMessage.type

        // The type's imageRes selects the drawable, and without a type the image view is hidden
        // rather than left blank.
        if (type != null) {
            setImageResource(type.imageRes)
        } else {
            hide()
        }
    }

    binding.title.text = promotionMessage.title
    binding.description.text = promotionMessage.description

    // Content groups are rendered into binding.content by FieldGroupMapper, and each action
    // emitted by those fields goes straight to onAction without dismissing the dialog.
    promotionMessage.content?.let { content ->
        val dynamicData = DynamicData(content.groups, null)
        FieldGroupMapper(
            dynamicData = dynamicData,
            container = binding.content,
        ).map { action -> onAction(action) }
    }

    // When an action is null, its button keeps the text from the layout and gets no click
    // listener, and the same holds for the link button below.
    promotionMessage.promotedRepairerAction?.run {
        binding.primaryButton.apply {
            text = this@run.text
            setOnClickListener {
                handleAction(alertDialog, onAction, this@run)
            }
        }
    }

    promotionMessage.otherRepairerAction?.run {
        binding.linkButton.apply {
            text = this@run.text
            setOnClickListener {
                handleAction(alertDialog, onAction, this@run)
            }
        }
    }

    binding.footer.apply {
        // The footer is shown only when its text is neither null nor empty, so a blank footer
        // takes no space.
        if (!promotionMessage.footer.isNullOrEmpty()) {
            show()
            text = promotionMessage.footer
        } else {
            hide()
        }
    }
}

private fun handleAction(
    alertDialog: AlertDialog,
    onAction: (AppAction) -> Unit,
    action: Action,
) {
    // Dismissal happens before onAction runs, so the dialog is already closing when the action is
    // handled.
    alertDialog.dismiss()

    onAction(AppAction(action = action))

    return
}
