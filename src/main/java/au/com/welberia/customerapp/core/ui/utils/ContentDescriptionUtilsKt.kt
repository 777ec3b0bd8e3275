package au.com.welberia.customerapp.core.ui.utils

/**
 * Spaces each digit so it is read singly. For example, "Ref 123" becomes "Ref 1 2 3".
 */
fun String.normalizeForContentDescription(): String {
    val startDate = map { char ->
        if (char.isDigit()) "$char " else char
    }.joinToString(separator = "")

    return startDate.trim()
}

/**
 * Keeps the first part before " - " and adds a blank space after each character
 * of the last part. Text without the separator is returned unchanged.
 */
fun String.normalizeForRoadsideAssistAlertDescription(): String {
    val separator = " - "
    val separatorLimit = 2
    with(split(separator)) {
        return if (this.size < separatorLimit) {
            this@normalizeForRoadsideAssistAlertDescription
        } else {
            // Segments between the first and the last are dropped. For example, "a - b - c"
            // becomes "a - c".
            val partA = first()
            val partB = last()
            // For example, "AB1" becomes "A B 1 " before trim.
            val normalizedPartB = partB.replace(Regex("."), "$0 ")
            (partA.plus(separator).plus(normalizedPartB)).trim()
        }
    }
}
