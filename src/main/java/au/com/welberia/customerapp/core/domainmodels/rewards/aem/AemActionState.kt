package au.com.welberia.customerapp.core.domainmodels.rewards.aem

/**
 * Domain model for an AEM action state.
 */
enum class AemActionState {
    /**
     * Action states; AemAction.state is nullable, so none may be given.
     */
    ACTIVE,
    INACTIVE,
    LOADING
}
