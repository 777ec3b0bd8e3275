/*
 * Parcelable reply to a submission, holding nullable header, body and button text.
 */
package au.com.welberia.customerapp.feature.feedback.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackResult(val header: String?, var body: String?, var button: String?) : Parcelable
