/*
 * Holds the OAuth token link parsed from the "token_link" JSON key and converts it into the domain
 * OauthConfigLinks.
 */
package au.com.welberia.customerapp.core.datamodels.links

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class DataOauthConfigLink(
    @SerializedName("token_link") val tokenLink: Link?
) : Parcelable

/**
 * A missing token link passes through as null.
 */
fun DataOauthConfigLink.toDomainModel(): OauthConfigLinks = OauthConfigLinks(tokenLink)
