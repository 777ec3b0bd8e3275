/*
 * Models the states of one policy section: loading, success, error and no policy. Each state
 * passes its sectionTitle through the shared constructor, so every state can render its heading.
 * The chaining helpers in PolicyListSectionUiState branch on these subtypes.
 */
package au.com.welberia.customerapp.core.ui.composables.policy.uimodels

import androidx.compose.runtime.Stable
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError

@Stable
sealed class PolicySectionUiState constructor(open val sectionTitle: PolicySectionTitle) {
    @Stable
    data class Loading(override val sectionTitle: PolicySectionTitle) : PolicySectionUiState(
        sectionTitle = sectionTitle
    )

    /**
     * uiPolicies is nullable but defaults to an empty list, so readers must handle null and empty
     * separately. clickedAction and clickedPolicyItem are untyped Any? values that default to
     * null.
     */
    @Stable
    data class Success(
        override val sectionTitle: PolicySectionTitle,
        val uiPolicies: List<UiPolicyCardItem>? = emptyList(),
        val clickedAction: Any? = null,
        val clickedPolicyItem: Any? = null
    ) : PolicySectionUiState(
        sectionTitle = sectionTitle
    )

    @Stable
    data class Error(
        override val sectionTitle: PolicySectionTitle,
        val error: CommonError
    ) : PolicySectionUiState(
        sectionTitle = sectionTitle
    )

    @Stable
    data class NoPolicy(
        override val sectionTitle: PolicySectionTitle,
        val message: UiPolicyNoData,
        val clickedAction: Any? = null
    ) : PolicySectionUiState(
        sectionTitle = sectionTitle
    )
}
