/*
 * Holds a read-write login count and the last review request time in milliseconds, which may be
 * null.
 */
package au.com.welberia.customerapp.service.review

internal interface ReviewPromptSettings {
    var loginCount: Int
    var lastReviewRequestTimeMillis: Long?
}
