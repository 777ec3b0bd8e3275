/*
 * Packages a claim list type, a closing icon and an optional filter as navigation directions for
 * the claims-list modal. arguments writes each value to a new Bundle under its own key, and
 * equals, hashCode and toString all cover the same three fields in the same order. Only
 * claimsListFilter may be null.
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

class NavActionOpenClaimsListModal(
    public val claimListType: ClaimListType,
    public val closingIcon: ClosingIcon,
    public val claimsListFilter: ClaimListFilter?,
) : NavDirections {
    public override val actionId: Int = R.id.nav_action_open_claims_list_modal

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the single-argument directions, none of these checks has an else branch. If a
            // type implements neither Parcelable nor Serializable, its key is silently left out of
            // the Bundle and nothing is thrown, so the destination would see the argument as
            // missing.
            if (Parcelable::class.java.isAssignableFrom(ClaimListType::class.java)) {
                result.putParcelable("claimListType", this.claimListType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClaimListType::class.java)) {
                result.putSerializable("claimListType", this.claimListType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                // The Bundle key is "closing_icon", not the property name closingIcon. The
                // destination must read this snake-case key.
                result.putParcelable("closing_icon", this.closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                result.putSerializable("closing_icon", this.closingIcon as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
                // A null filter is still written, so the key exists with a null value rather than
                // being absent.
                result.putParcelable("claimsListFilter", this.claimsListFilter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
                result.putSerializable("claimsListFilter", this.claimsListFilter as Serializable?)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavActionOpenClaimsListModal) return false

        if (claimListType != other.claimListType) return false
        if (closingIcon != other.closingIcon) return false
        if (claimsListFilter != other.claimsListFilter) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = claimListType.hashCode()
        result = 31 * result + closingIcon.hashCode()
        // A null filter contributes 0. For example, with type hash 1 and icon hash 2 the result is
        // (1 * 31 + 2) * 31 + 0 = 1023.
        result = 31 * result + (claimsListFilter?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            "NavActionOpenClaimsListModal(claimListType=$claimListType, closingIcon=$closingIcon, claimsListFilter=$claimsListFilter)"
}
