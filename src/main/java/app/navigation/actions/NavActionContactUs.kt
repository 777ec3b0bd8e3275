/*
 * Navigation step to the contact us destination, carrying the contact details as its only argument
 * under the key contacts.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import java.io.Serializable
import nz.co.state.R

data class NavActionContactUs(
    val contacts: Contacts
) : NavDirections {

    /**
     * Resource id of the action in the navigation graph. The controller uses it together with
     * arguments to carry out the move.
     */
    override val actionId: Int = R.id.nav_action_contact_us

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Contacts::class.java)) {
                result.putParcelable("contacts", contacts as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Contacts::class.java)) {
                result.putSerializable("contacts", contacts as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Contacts::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
