/*
 * Builds the arguments for opening the claims list as a modal: the list type, the closing icon and
 * an optional filter each go into a new Bundle under their own key. None of the three checks
 * throws, so a type that is neither Parcelable nor Serializable leaves its key out and the bundle
 * simply has no entry for it.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenClaimsListModal(
    val claimListType: ClaimListType,
    val closingIcon: ClosingIcon,
    val claimsListFilter: ClaimListFilter?,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_claims_list_modal

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ClaimListType::class.java)) {
                result.putParcelable("claimListType", this.claimListType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClaimListType::class.java)) {
                result.putSerializable("claimListType", this.claimListType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                // This key is snake_case while the others are camelCase; Bundle keys match only by
                // exact string, so each spelling must be read back exactly as written.
                result.putParcelable("closing_icon", this.closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                result.putSerializable("closing_icon", this.closingIcon as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
                // A null filter is still written, as a null value under claimsListFilter, because
                // the cast to Parcelable? accepts null.
                result.putParcelable("claimsListFilter", this.claimsListFilter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
                result.putSerializable("claimsListFilter", this.claimsListFilter as Serializable?)
            }
            return result
        }
}
