/*
 * Asks the Play review manager for review info, then launches the review flow on the application's
 * current activity and reports back through the two callbacks. If the request fails or no activity
 * is current, only onRequestFailed runs. Once a launch has been started, only onRequestMade runs.
 */
package au.com.welberia.customerapp.ui.review

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.service.review.ReviewFlowRequester
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class GooglePlayReviewFlowRequester(
    private val iagApplication: IAGApplication
) : ReviewFlowRequester {

    /**
     * Created once per instance. It uses the application context, or the application itself when
     * that context is null.
     */
    private val reviewManager: ReviewManager =
        ReviewManagerFactory.create(iagApplication.applicationContext ?: iagApplication)

    private fun showDebugToastIfApplicable() {}

    override fun requestReviewFlow(onRequestMade: () -> Unit, onRequestFailed: (Throwable) -> Unit) {
        showDebugToastIfApplicable()
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // task.exception may be null; the failure callback then gets an IllegalStateException.
                onRequestFailed(task.exception ?: IllegalStateException("Review flow request failed"))
                return@addOnCompleteListener
            }
            // The review flow has to be launched from the activity currently in the foreground
            val activity: BaseActivity? = iagApplication.currentActivity
            if (activity == null) {
                onRequestFailed(IllegalStateException("No current activity set"))
                return@addOnCompleteListener
            }
            // onRequestMade runs whenever the launch task completes, without checking whether it
            // succeeded, so launch failures never reach onRequestFailed.
            reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                onRequestMade()
            }
        }
    }
}
