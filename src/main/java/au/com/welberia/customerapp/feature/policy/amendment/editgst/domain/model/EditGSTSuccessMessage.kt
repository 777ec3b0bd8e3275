/*
 * Parcelable pair of a title and an optional list of groups, which defaults to null when omitted.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.component.Group
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditGSTSuccessMessage(
    val title: String?,
    val groups: List<Group>? = null
): Parcelable
