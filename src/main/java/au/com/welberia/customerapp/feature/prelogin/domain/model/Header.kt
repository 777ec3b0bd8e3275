/*
 * Parcelable pair of greeting text and image URL for the pre-login header.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Header(val greeting: String, val imageUrl: String) : Parcelable
