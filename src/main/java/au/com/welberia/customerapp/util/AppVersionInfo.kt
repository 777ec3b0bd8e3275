/*
 * Holds a dotted version as three integers and compares it with version strings, each of which
 * goes through parse first. Comparison is numeric and ordered by major, then minor, then patch.
 * Equality uses the data class equals over all three fields.
 */
package au.com.welberia.customerapp.util

data class AppVersionInfo(
    val majorVersion: Int,
    val minorVersion: Int,
    val patchVersion: Int
) {
    companion object {
        /**
         * Missing or non-numeric parts become 0, so "2.10" gives 2.10.0 and "1.x.3" gives 1.0.3,
         * and parts after the third are ignored.
         */
        fun parse(versionName: String): AppVersionInfo {
            val parts = versionName.split('.')
            val major: Int = parts.getOrNull(0)?.toIntOrNull() ?: 0
            val minor: Int = parts.getOrNull(1)?.toIntOrNull() ?: 0
            val patch: Int = parts.getOrNull(2)?.toIntOrNull() ?: 0

            return AppVersionInfo(major, minor, patch)
        }
    }

    fun isAtLeast(version: String): Boolean {
        val versionToCompare = parse(version)
        // Greater or equal, so this 2.0.0 is at least "2.0" because both parse to 2.0.0.
        return isVersionGreaterThan(versionToCompare) || isVersionEqualTo(versionToCompare)
    }

    fun isEqualTo(version: String): Boolean {
        return isVersionEqualTo(parse(version))
    }

    fun isGreaterThan(version: String): Boolean {
        return isVersionGreaterThan(parse(version))
    }

    private fun isVersionEqualTo(versionToCompare: AppVersionInfo): Boolean {
        return versionToCompare == this
    }

    private fun isVersionGreaterThan(versionToCompare: AppVersionInfo): Boolean {
        // True only when this version is strictly higher. A later field counts only if every field
        // before it ties, so 1.10.0 beats 1.9.5 because 10 > 9 as numbers.
        return isMajorVersionGreaterThan(versionToCompare.majorVersion) ||
            (isMajorVersionEqualTo(versionToCompare.majorVersion) && isMinorVersionGreaterThan(versionToCompare.minorVersion)) ||
            (
                isMajorVersionEqualTo(versionToCompare.majorVersion) &&
                    isMinorVersionEqualTo(versionToCompare.minorVersion) && isPatchVersionGreaterThan(versionToCompare.patchVersion)
                )
    }

    fun isMajorVersionEqualTo(versionToCompare: Int): Boolean {
        return majorVersion == versionToCompare
    }

    fun isMajorVersionGreaterThan(versionToCompare: Int): Boolean {
        return majorVersion > versionToCompare
    }

    fun isMajorVersionLessThan(versionToCompare: Int): Boolean {
        return majorVersion < versionToCompare
    }

    fun isMinorVersionEqualTo(versionToCompare: Int): Boolean {
        return minorVersion == versionToCompare
    }

    fun isMinorVersionGreaterThan(versionToCompare: Int): Boolean {
        return minorVersion > versionToCompare
    }

    fun isPatchVersionGreaterThan(versionToCompare: Int): Boolean {
        return patchVersion > versionToCompare
    }
}
