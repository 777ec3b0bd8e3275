/*
 * Packages the arguments for the action that opens the claims list slide, turning the three
 * constructor values into a fresh Bundle each time arguments is read, under keys the receiving
 * destination must read back with the same spelling, including the snake_case closing_icon.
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

data class NavActionOpenClaimsListSlide(
    val claimListType: ClaimListType,
    val closingIcon: ClosingIcon,
    val claimsListFilter: ClaimListFilter?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_claims_list_slide

    override val arguments: Bundle
        get() = Bundle().apply {
            // The test is on the declared class, not on the runtime object, so every instance
            // takes the same branch; Parcelable wins when a class implements both.
            if (Parcelable::class.java.isAssignableFrom(ClaimListType::class.java)) {
                this.putParcelable("claimListType", this@NavActionOpenClaimsListSlide.claimListType as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClaimListType::class.java)) {
                this.putSerializable("claimListType", this@NavActionOpenClaimsListSlide.claimListType
                        as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                this.putParcelable("closing_icon", this@NavActionOpenClaimsListSlide.closingIcon as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                this.putSerializable("closing_icon", this@NavActionOpenClaimsListSlide.closingIcon as
                        Serializable)
            }
            // The filter is nullable and is cast to a nullable type, so a null filter passes the
            // cast and is stored as a null value under its key.
            if (Parcelable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
                this.putParcelable("claimsListFilter",
                    this@NavActionOpenClaimsListSlide.claimsListFilter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
                this.putSerializable("claimsListFilter",
                    this@NavActionOpenClaimsListSlide.claimsListFilter as Serializable?)
            }
        }
}
