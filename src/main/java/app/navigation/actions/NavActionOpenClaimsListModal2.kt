/*
 * Carries the claim list type, a closing icon and an optional filter to the claims list modal, and
 * turns them into a Bundle for a NavController. The arguments getter handles each of the three
 * properties the same way: Parcelable is tried first, then Serializable, and a type that
 * implements neither is left out. The keys are "claimListType", "closing_icon" and
 * "claimsListFilter", and the receiving screen must use exactly these strings.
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

class NavActionOpenClaimsListModal2(
    val claimListType: ClaimListType,
    val closingIcon: ClosingIcon,
    val claimsListFilter: ClaimListFilter?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_claims_list_modal

    override val arguments: Bundle
        @SuppressWarnings("ComplexMethod")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ClaimListType::class.java)) {
                result.putParcelable("claimListType", this.claimListType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClaimListType::class.java)) {
                result.putSerializable("claimListType", this.claimListType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                result.putParcelable("closing_icon", this.closingIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                result.putSerializable("closing_icon", this.closingIcon as Serializable)
            }
            // The filter may be null. The nullable cast lets a null value pass through, so the key
            // is written with a null value instead of being skipped.
            if (Parcelable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
                result.putParcelable("claimsListFilter", this.claimsListFilter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
                result.putSerializable("claimsListFilter", this.claimsListFilter as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means that only another NavActionOpenClaimsListModal2 can be equal
        // to this one.
        if (other == null || javaClass != other.javaClass) return false
 
        other as NavActionOpenClaimsListModal2
 
        if (claimListType != other.claimListType) return false
        if (closingIcon != other.closingIcon) return false
        if (claimsListFilter != other.claimsListFilter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = claimListType.hashCode()
        result = 31 * result + closingIcon.hashCode()
        // A null filter adds 0, so the hash is 961*t + 31*c for a type hash t and an icon hash c.
        // This matches equals, which counts two null filters as equal.
        result = 31 * result + (claimsListFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavActionOpenClaimsListModal(claimListType=$claimListType, closingIcon=$closingIcon, claimsListFilter=$claimsListFilter)"
    }
}
