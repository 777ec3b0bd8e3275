/*
 * Navigation step to the success screen shown after unsubscribing from hail alerts, carrying the
 * screen content as one argument under the key content. Reading arguments throws if the content
 * type implements neither Parcelable nor Serializable.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailSuccessContent
import java.io.Serializable
import nz.co.state.R

data class NavActionToUnsubscribeHailAlertsSuccess(
    val content: UnsubscribeHailSuccessContent
) : NavDirections {
    override val actionId: Int = R.id.action_to_unsubscribe_hail_alerts_success

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // When both interfaces are implemented, the Parcelable branch wins because it is
            // tested first.
            if (Parcelable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
                result.putParcelable("content", content as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
                result.putSerializable("content", content as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UnsubscribeHailSuccessContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * The string drops the NavAction prefix, so logs show ActionToUnsubscribeHailAlertsSuccess
     * with the content.
     */
    override fun toString(): String = "ActionToUnsubscribeHailAlertsSuccess(content=$content)"
}
