/*
 * Parcelable customer preferences mapped from snake_case JSON keys; every field defaults to null,
 * so UserPreferences() builds an empty instance, and the nullable consent flag keeps unset apart
 * from false.
 */
package au.com.welberia.customerapp.core.datamodels.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class UserPreferences(
    @SerializedName("edocs_consent")
    val iseDocsConsent: Boolean? = null,
    @SerializedName("group_id")
    val groupId: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("revision")
    val revision: String? = null
) : Parcelable
