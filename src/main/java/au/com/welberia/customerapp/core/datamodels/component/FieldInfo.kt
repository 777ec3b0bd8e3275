/*
 * Pairs a required title and text with optional content and link, and overrides four nullable
 * tracking strings from GenericEntity.
 */
package au.com.welberia.customerapp.core.datamodels.component

import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for every constructor property.
 */
@Parcelize
data class FieldInfo(
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?,
    val content: String? = null,
    val link: Link? = null,
    val text: String,
    val title: String
) : GenericEntity, Parcelable
