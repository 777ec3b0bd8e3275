/*
 * Tells DiffUtil how an old and a new appointment list differ by comparing entries with equals.
 */
package au.com.welberia.customerapp.feature.branch.appointment.list.view

import androidx.recyclerview.widget.DiffUtil

import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment

@AppointmentSuite
class AppointmentsDiffCallback(private val oldList: List<Appointment>, private val newList: List<Appointment>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Items match only when fully equal, so an appointment whose details changed is reported as a
     * removal and an insertion rather than an in-place change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition] && oldList[oldItemPosition] == newList[newItemPosition]
    }
}
