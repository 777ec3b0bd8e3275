/*
 * Wraps a Contacts value as a navigation request for the nav_action_contact_us action. The
 * navigation framework reads actionId to pick the route and reads arguments to fill the
 * destination's bundle.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import java.io.Serializable
import nz.co.state.R

data class NavActionContactUs2(
    val contacts: Contacts
) : NavDirections {
    override val actionId: Int = R.id.nav_action_contact_us

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The test looks at the declared Contacts class rather than the runtime object, so
            // every call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(Contacts::class.java)) {
                bundle.putParcelable("contacts", this.contacts as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Contacts::class.java)) {
                bundle.putSerializable("contacts", this.contacts as Serializable)
            } else {
                // This is reached only when Contacts is neither Parcelable nor Serializable; no
                // bundle is returned then.
                throw UnsupportedOperationException(Contacts::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
