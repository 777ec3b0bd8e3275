/*
 * Carries an alert's title, message, level and link actions under Gson's JSON names, plus the four
 * tracking strings GenericEntity requires; Parcelize lets it pass between Android components.
 */
package au.com.welberia.customerapp.core.datamodels.alert

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Alert(

    @SerializedName("alert_level")
    private val alertLevel_: AlertLevel?,

    @SerializedName("alert_message")
    val alertMessage: String?,

    @SerializedName("alert_title")
    val alertTitle: String?,

    @SerializedName("link_action")
    val linkAction: Action?,

    @SerializedName("link_actions")
    val linkActions: List<Action?>?,

    override var tracking_event: String?,

    override var tracking_view: String?,

    override var contact_action: String?,

    override var contact_outcome: String?,

) : GenericEntity, Parcelable {

    /**
     * Never null: a missing or null alert_level falls back to Unspecified, so callers need no null
     * check.
     */
    val alertLevel: AlertLevel
        get() = alertLevel_ ?: AlertLevel.Unspecified
}
