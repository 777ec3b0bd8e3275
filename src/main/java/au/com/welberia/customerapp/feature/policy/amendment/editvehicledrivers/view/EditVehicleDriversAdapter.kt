/*
 * Shows vehicle drivers in a RecyclerView. Each row inflates its own list-item binding, and the
 * holder fills it in. ListAdapter compares each submitted list through DIFF_CALLBACK: it matches
 * rows by id and redraws a row whose other fields changed. Removable rows hook their first label's
 * link to the removeDriver callback given by the adapter's owner.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import au.com.welberia.customerapp.databinding.EditVehicleDriversListItemBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver
import nz.co.state.R

@PolicySuite
class EditVehicleDriversAdapter(private val removeDriver: (VehicleDriver) -> Unit) :
    ListAdapter<VehicleDriver, VehicleDriversViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    )= VehicleDriversViewHolder(
        EditVehicleDriversListItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.edit_vehicle_drivers_list_item, parent, false)
        ), parent.context
    )

    override fun onBindViewHolder(holder: VehicleDriversViewHolder, position: Int) {
        val vehicleDriver = currentList[position]
        holder.bindDocument(vehicleDriver)
        // removable is nullable, and only an explicit true turns on the link; null or false leaves
        // the label as bindDocument set it.
        if (vehicleDriver.removable == true) {
            holder.binding.firstLabel.apply {
                isClickable = true
                setLinkActionListener {
                    // The lambda holds this row's driver object rather than its position, so the
                    // callback still gets the right driver after the list shifts.
                    removeDriver(vehicleDriver)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VehicleDriver>() {
            override fun areItemsTheSame(oldItem: VehicleDriver, newItem: VehicleDriver): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: VehicleDriver,
                newItem: VehicleDriver
            ): Boolean {
                // Relies on VehicleDriver's equals, so any difference it detects rebinds the row
                // even when the id is unchanged.
                return oldItem == newItem
            }
        }
    }
}
