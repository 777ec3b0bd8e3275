package au.com.welberia.customerapp.core.domainmodels.rewards.aem

/**
 * Domain model for AEM action type.
 */
enum class AemActionType {
    /**
     * Kind of action; AemAction.actionType is optional and defaults to null.
     */
    COPY,
    LINK,
    PRIMARY,
    SECONDARY,
    TAP
}
