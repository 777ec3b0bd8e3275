/*
 * Maps a build flavor name, ignoring case, to the brand whose LaunchDarkly key selects outage
 * messages; an unmatched flavor throws.
 */
package au.com.welberia.customerapp.feature.outage

enum class OutageAppBrand(val featureFlagKey: String) {
    AMI("show-mobile-outage-message-ami"),
    STATE("show-mobile-outage-message-state"),
    NRMA("show-mobile-outage-message-nrma");

    companion object {
        fun valueOfFlavor(buildFlavor: String): OutageAppBrand =
            entries.first { it.name.equals(buildFlavor, ignoreCase = true) }
    }
}
