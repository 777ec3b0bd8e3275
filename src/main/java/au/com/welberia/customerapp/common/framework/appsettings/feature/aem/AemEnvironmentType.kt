/*
 * Names the selectable AEM environments, each with a display label, and turns a label back into
 * its environment.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem

enum class AemEnvironmentType(val display: String) {
    LOCAL_MOCK(display = "Local Mock"),
    REMOTE_MOCK(display = "Remote Mock"),
    TEST("Test"),
    STAGING("Staging"),
    CMS_STAGING("CMS Staging"),
    PROD(display = "Production");

    companion object {
        /**
         * Compares against display, not the enum name, ignoring case: "production" gives PROD, but
         * "PROD" and any other unmatched text fall back to STAGING.
         */
        fun safeValueOf(value: String): AemEnvironmentType = values().find {
            it.display.equals(value, ignoreCase = true)
        } ?: STAGING
    }
}
