package au.com.welberia.customerapp.core.domainmodels.common

enum class CountryCode(val value: String){
    AUS("AUS"),
    NZL("NZL");

    /**
     * Matching ignores case, so "nzl" gives NZL, while null or unknown input gives AUS.
     */
    companion object {
        // Falls back to AUS instead of throwing like valueOf does.
        fun safeValueOf(value: String?): CountryCode = CountryCode.values().firstOrNull{it.value.equals(value, ignoreCase = true)} ?:AUS
    }
}
