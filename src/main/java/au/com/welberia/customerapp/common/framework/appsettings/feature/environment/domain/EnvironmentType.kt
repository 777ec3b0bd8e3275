package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

/**
 * The display text is both the label shown and the only text safeValueOf matches against.
 */
enum class EnvironmentType(val display: String) {
    LOCAL_MOCK("Local Mock"),
    REMOTE_MOCK("Remote Mock"),
    BFF_MOCK("Bff Mock"),
    SYS("Sys"),
    DEV("Dev"),
    TST("Tst"),
    BAT("BAT"),
    TRN("Trn"),
    STAGING("Staging"),
    PRODUCTION("Production"),
    ;

    companion object {
        // Matches on the display name, ignoring case; falls back to STAGING when nothing matches.
        fun safeValueOf(value: String): EnvironmentType {
            // "bat", "Bat" and "BAT" all give BAT, while a partial name such as "Prod" gives
            // STAGING.
            val environmentType = values().firstOrNull { it.display.equals(value, ignoreCase = true) }
            return environmentType ?: STAGING
        }
    }
}
