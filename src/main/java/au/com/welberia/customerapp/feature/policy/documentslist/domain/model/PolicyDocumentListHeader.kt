/*
 * Parcelable header data for the documents list; every field, including the flags list, may be
 * null.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PolicyDocumentListHeader(
    val type: String?,
    val trailingLabel: String?,
    val description: String?,
    val flags: List<String>?
) : Parcelable
