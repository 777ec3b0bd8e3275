package au.com.welberia.customerapp.core.datamodels.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so an empty instance is valid. A null consent means unset, which
 * is not the same as false.
 */
@Parcelize
data class UserPreferences(
    @b_2("edocs_consent")
    val iseDocsConsent: Boolean? = null,
    @b_2("group_id")
    val groupId: String? = null,
    @b_2("email")
    val email: String? = null,
    @b_2("revision")
    val revision: String? = null
) : Parcelable
