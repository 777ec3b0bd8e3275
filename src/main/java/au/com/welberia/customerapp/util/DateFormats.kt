/*
 * These are SimpleDateFormat patterns used by the date helpers. ISO_8601 quotes 'Z', so it is
 * matched as literal text and not read as a zone.
 */
package au.com.welberia.customerapp.util

enum class DateFormats(val formatStr: String) {
    YYYY_MM_DD("yyyy-MM-dd"),
    EEE_dd_MMM("EEE dd MMM"),
    HH_mm_ss("HH:mm:ss"),
    HH_mma("HH:mm"),
    hh_mma("hh:mma"),
    EEE_dd_MMM_HH_mma("EEE dd MMM HH:mma"),
    ISO_8601("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    dd_MMM_YYYY("dd MMM yyyy"),
    dd_MMMM_YYYY("dd MMMM yyyy"),
    dd_mm_yyyy("dd/MM/yyyy"),
    MMMM_yyyy("MMMM yyyy"),
}
