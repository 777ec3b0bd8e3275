/*
 * Feeds appointments into a RecyclerView, creating AppointmentViewHolder cards and binding each
 * one either as content or, for items without an id, as a skeleton. New lists arrive through
 * updateDataSet, which applies only the differences so that unchanged cards are not rebound.
 */
package au.com.welberia.customerapp.feature.branch.appointment.list.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment

import nz.co.state.R

@AppointmentSuite
class AppointmentsAdapter(private val onClick: (Appointment) -> Unit) : RecyclerView.Adapter<AppointmentViewHolder>() {

    private var appointments: MutableList<Appointment> = mutableListOf()

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        val appointment = appointments[position]
        // Appointments without an id are placeholders shown as loading skeletons
        appointment.id?.let { holder.setup(appointment, onClick) } ?: holder.setupSkeleton()
    }

    override fun getItemCount() = appointments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_appointment, parent, false)
        return AppointmentViewHolder(view)
    }

    fun updateDataSet(newList: List<Appointment>) {
        updateItems(newList)
    }

    private fun updateItems(newList: List<Appointment>) {
        // AppointmentsDiffCallback holds a reference to this same mutable list, so the diff must
        // be computed before clear() empties it. Dispatching afterwards means RecyclerView sees
        // the new size when it rebinds.
        DiffUtil.calculateDiff(AppointmentsDiffCallback(appointments, newList)).also { result ->
            with(appointments) {
                clear()
                addAll(newList)
            }
            result.dispatchUpdatesTo(this)
        }
    }
}
