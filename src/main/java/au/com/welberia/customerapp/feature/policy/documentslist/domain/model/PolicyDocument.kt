/*
 * Parcelable description of one policy document, generated by @Parcelize; id and name are
 * required, while path, date and info may be null.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PolicyDocument(val id: String,
                          val path: String?,
                          val name: String,
                          val date: String?,
                          val info: String?): Parcelable
