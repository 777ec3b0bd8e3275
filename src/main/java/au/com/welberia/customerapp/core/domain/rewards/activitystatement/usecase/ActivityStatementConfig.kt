/*
 * Holds the paging and sort settings for activity statement requests and builds the date range
 * strings from the current local date, formatted by dateFormatter (yyyy-MM-dd by default).
 */
package au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class ActivityStatementConfig(
    val pageSize: Int,
    val sortBy: String,
    val sortDirection: String,
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
) {
    /**
     * End is tomorrow, read from the system clock on each call, so the range reaches past today.
     */
    fun generateEndDate(): String {
        val date = LocalDate.now()
            .plusDays(1)
        return dateFormatter.format(date)
    }

    /**
     * Start is 1100 days before today.
     */
    fun generateStartDate(): String {
        val date = LocalDate.now()
            .minusDays(1100)
        return dateFormatter.format(date)
    }
}
