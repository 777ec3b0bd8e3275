/*
 * Parcelable experiment payload that carries a nullable identifier plus optional lists of fields
 * and groups; both lists are null when they are not supplied.
 */
package au.com.welberia.customerapp.core.datamodels.experiment

import android.os.Parcelable
import androidx.annotation.Keep
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.Group
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GroupsAndFieldsRemoteExperiment(
    override val id: String?,
    val fields: List<Field>? = null,
    val groups: List<Group>? = null,
) : RemoteExperiment, Parcelable
