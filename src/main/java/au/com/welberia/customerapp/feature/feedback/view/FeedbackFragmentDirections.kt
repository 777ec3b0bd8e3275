/*
 * Describes the navigation action from the feedback screen to the done screen. It pairs the action
 * id with a Bundle that carries the FeedbackResult under "feedbackResult", which
 * FeedbackDoneFragmentArgs.fromBundle later reads back. The private constructor means the
 * companion factory is the only way in.
 */
package au.com.welberia.customerapp.feature.feedback.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackResult
import java.io.Serializable
import nz.co.state.R

class FeedbackFragmentDirections private constructor() {
    data class NavActionOpenFeedbackDoneFragment(
        val feedbackResult: FeedbackResult
    ) : NavDirections {
        override val actionId: Int = R.id.nav_action_open_feedback_done_fragment
        /**
         * A new Bundle is built on each read, preferring Parcelable over Serializable in the same
         * way as FeedbackDoneFragmentArgs.toBundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FeedbackResult::class.java)) {
                    result.putParcelable("feedbackResult", this.feedbackResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FeedbackResult::class.java)) {
                    result.putSerializable("feedbackResult", this.feedbackResult as Serializable)
                } else {
                    throw UnsupportedOperationException(FeedbackResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers pass it to navigation without depending
         * on the data class.
         */
        fun navActionOpenFeedbackDoneFragment(feedbackResult: FeedbackResult): NavDirections =
            NavActionOpenFeedbackDoneFragment(feedbackResult)
    }
}
