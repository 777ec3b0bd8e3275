/*
 * Maps a case-insensitive string to an address filter, falling back to OTHER for null or unmatched
 * input.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view

enum class SearchAddressFilter(val value: String) {
    OTHER("OTHER"),
    RISK("RISK"),
    MAILING("MAILING");

    companion object {
        fun safeValueOf(value: String?): SearchAddressFilter {
            return values().find { it.value.equals(value, true) } ?: OTHER
        }
    }
}
