/*
 * Binds one VehicleDriver to a list row's InfoLabelView. It joins the name parts into one detail
 * line and shows the remove link only for drivers marked removable.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.databinding.EditVehicleDriversListItemBinding
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver
import nz.co.state.R

class VehicleDriversViewHolder(val binding: EditVehicleDriversListItemBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    private val driver: InfoLabelView = binding.firstLabel

    fun bindDocument(
        vehicleDriver: VehicleDriver
    ) {

        // Name parts are joined with single spaces. A null first name becomes empty, so a driver
        // with only lastName "Smith" shows " Smith" with a leading space.
        var firstName = vehicleDriver.firstName.orEmpty()
        vehicleDriver.lastName?.let { lastName ->
            firstName += " $lastName"
        }

        vehicleDriver.nameSuffix?.let { nameSuffix ->
            firstName += " $nameSuffix"
        }

        driver.setDetailsText(
            firstName
        )
        driver.setDetailsVisible(true)

        // A null removable counts as not removable. Both branches set the link's visibility, so a
        // recycled row does not keep a link from an earlier binding.
        if (vehicleDriver.removable == true) {
            driver.setLinkActionText(R.string.edit_amendments_remove_button)
            driver.setLinkActionVisible(true)
        } else {
            driver.setLinkActionVisible(false)
        }
    }
}
