package au.com.welberia.customerapp.core.domain.model.rewards.aem

/**
 * Enum that represents the type of action target will be in a deeplink from AEM
 */
enum class AemActionTarget {
    /**
     * Use this only when considering open links externally. e.g browsers..etc
     */
    EXTERNAL_WEB_BROWSER,
    /**
     * This is to define internal webpage screens used internally in App
     */
    INTERNAL_WEB_VIEW,
    /**
     * This is to define navigations internally in App
     */
    NAVIGATE
}
