/*
 * Selects the claim section heading: fixed text, none, or a named third party.
 */
package au.com.welberia.customerapp.core.ui.composables.claim

sealed interface ClaimSectionTitle {
    data object Primary : ClaimSectionTitle

    data object Unknown : ClaimSectionTitle

    data class TPA(
        val displayName: String,
    ) : ClaimSectionTitle
}
