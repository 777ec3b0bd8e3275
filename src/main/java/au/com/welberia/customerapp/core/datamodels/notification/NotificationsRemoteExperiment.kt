/*
 * Describes a remote experiment, identified by id, that supplies its own notification lists and
 * can be passed between Android components.
 */
package au.com.welberia.customerapp.core.datamodels.notification

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.experiment.RemoteExperiment
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationsRemoteExperiment(
    override val id: String?,
    val content: List<DataNotification>? = null,
    @SerializedName("other_content") val otherContent: List<DataNotification>? = null
) : RemoteExperiment, Parcelable
