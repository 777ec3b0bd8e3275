/*
 * Names which heading a policy section shows: a primary section, an unknown one, or a TPA section
 * carrying its displayName.
 */
package au.com.welberia.customerapp.core.ui.composables.policy.uimodels

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
sealed interface PolicySectionTitle {
    @Immutable
    data object Primary : PolicySectionTitle

    @Immutable
    data object Unknown : PolicySectionTitle

    @Immutable
    @Stable
    data class TPA(
        val displayName: String
    ) : PolicySectionTitle
}
