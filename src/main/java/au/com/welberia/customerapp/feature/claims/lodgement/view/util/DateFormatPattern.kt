package au.com.welberia.customerapp.feature.claims.lodgement.view.util

/**
 * The date and time patterns of the lodgement's calendar, month and time fields: the values that
 * the steps send and receive, and the month shown to the customer ("October 2022").
 */
enum class DateFormatPattern(val pattern: String) {
    dd_MM_yyyy("dd/MM/yyyy"),
    MM_yyyy("MM/yyyy"),
    MMMM_yyyy("MMMM yyyy"),
    hh_mm_a("hh:mm a"),
    dd_MM_yyyy_hh_mm_a("dd/MM/yyyy hh:mm a"),
}
