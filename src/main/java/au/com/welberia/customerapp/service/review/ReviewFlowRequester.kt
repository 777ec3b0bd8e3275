/*
 * Starts a review flow, reporting the outcome through the given callbacks.
 */
package au.com.welberia.customerapp.service.review

interface ReviewFlowRequester {
    fun requestReviewFlow(onRequestMade: () -> Unit, onRequestFailed: (Throwable) -> Unit)
}
