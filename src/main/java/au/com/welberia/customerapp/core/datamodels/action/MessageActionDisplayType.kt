package au.com.welberia.customerapp.core.datamodels.action

/**
 * Denotes how the action
 * should be displayed.
 */
enum class MessageActionDisplayType {
    /**
     * Only names the display variants; this file does not define how each is rendered.
     */
    PRIMARY,
    TERTIARY,
    LINK,
    CARD,
}
