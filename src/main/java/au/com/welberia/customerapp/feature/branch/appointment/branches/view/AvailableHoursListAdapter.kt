/*
 * Shows a branch's opening hours as a list. Each BranchOpeningHours entry becomes one inflated
 * card whose two text views show its days and hours. New lists are diffed by value equality, so
 * only changed rows are rebound.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.core.domainmodels.appointment.BranchOpeningHours
import nz.co.state.R

@AppointmentSuite
class AvailableHoursListAdapter :
    ListAdapter<BranchOpeningHours, AvailableHoursListAdapter.AvailableHoursViewHolder>(
        AvailableHoursListCallback
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableHoursViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.card_appointment_available_hours, parent, false)
        return AvailableHoursViewHolder(view)
    }

    override fun onBindViewHolder(holder: AvailableHoursViewHolder, position: Int) {
        holder.setup(getItem(position))
    }

    /**
     * Both checks use full equality. An entry whose days or hours change therefore counts as a
     * different item and is removed and inserted rather than updated in place. For the same
     * reason, areContentsTheSame is only reached for equal items and always returns true.
     */
    object AvailableHoursListCallback : DiffUtil.ItemCallback<BranchOpeningHours>() {
        override fun areItemsTheSame(
            oldItem: BranchOpeningHours,
            newItem: BranchOpeningHours
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BranchOpeningHours,
            newItem: BranchOpeningHours
        ): Boolean {
            return oldItem == newItem
        }
    }

    class AvailableHoursViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the card layout lacks this id, so a layout mismatch fails when
         * the holder is created rather than at bind time.
         */
        private val branchDetailsWeekdays: BodyTextView =
            view.requireViewById(R.id.branch_details_weekday)

        private val branchDetailsTime: BodyTextView =
            view.requireViewById(R.id.branch_details_time)

        fun setup(openingHours: BranchOpeningHours) {
            branchDetailsWeekdays.text = openingHours.days

            branchDetailsTime.text = openingHours.hours
        }
    }
}
