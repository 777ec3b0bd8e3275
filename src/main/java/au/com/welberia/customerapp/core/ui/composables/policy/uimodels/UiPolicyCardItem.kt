/*
 * Holds the display data for one policy card: a required policy number plus optional icon, status,
 * text blocks, button labels and a warning flag. Unset fields fall back to a Current status and an
 * INFO alert, and every other optional field defaults to null or false.
 */
package au.com.welberia.customerapp.core.ui.composables.policy.uimodels

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyStatus
import app.ui.compose.AlertStatus
import au.com.welberia.customerapp.util.hasText

data class UiPolicyCardItem(
    val policyNumber: String,
    val leadingIconName: String? = null,
    val status: PolicyStatus? = PolicyStatus.Current,
    val statusType: AlertStatus? = AlertStatus.INFO,
    val statusText: String? = null,
    val title: String? = null,
    val highlightedDescription: String? = null,
    val description: String? = null,
    val actionTitle: String? = null,
    val actionDescription: String? = null,
    val footer: String? = null,
    val primaryButtonText: String? = null,
    val tertiaryButtonText: String? = null,
    val isWarned: Boolean = false,
    val descriptionLabel: String? = null,
    val descriptionValue: String? = null,
) {
    /**
     * Recomputed on each read. It is true when hasText accepts either the primary or the tertiary
     * label, so a card whose two labels are both null reports false.
     */
    val hasButton: Boolean
        get() = primaryButtonText.hasText() || tertiaryButtonText.hasText()

    /**
     * The Primary and Tertiary values line up with primaryButtonText and tertiaryButtonText.
     */
    enum class Button {
        Card, Primary, Tertiary
    }
}
