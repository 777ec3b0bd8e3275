/*
 * Lets callers handle a PolicySectionUiState one branch at a time. Each of success, error,
 * noPolicy and loading runs its block only when the state is that subtype, then returns the same
 * state so the calls can be chained.
 */
package au.com.welberia.customerapp.core.ui.composables.policy.uimodels

inline fun <T : PolicySectionUiState> PolicySectionUiState.success(
    body: (PolicySectionUiState.Success) -> T?
): PolicySectionUiState = this.apply {
    // apply returns the receiver unchanged, so the block's result is discarded and T only
    // constrains what the lambda may return.
    if (this is PolicySectionUiState.Success) body(this)
}

inline fun <T : PolicySectionUiState> PolicySectionUiState.error(
    body: (PolicySectionUiState.Error) -> T?
): PolicySectionUiState = this.apply {
    if (this is PolicySectionUiState.Error) body(this)
}

inline fun <T : PolicySectionUiState> PolicySectionUiState.noPolicy(
    body: (PolicySectionUiState.NoPolicy) -> T?
): PolicySectionUiState = this.apply {
    if (this is PolicySectionUiState.NoPolicy) body(this)
}

inline fun <T : PolicySectionUiState> PolicySectionUiState.loading(
    body: (PolicySectionUiState.Loading) -> T?
): PolicySectionUiState = this.apply {
    if (this is PolicySectionUiState.Loading) body(this)
}
/**
 * Runs the block on the state whatever its subtype and returns Unit.
 */
inline operator fun <T : PolicySectionUiState?> PolicySectionUiState.invoke(body: (PolicySectionUiState) -> T) { body(this) }
