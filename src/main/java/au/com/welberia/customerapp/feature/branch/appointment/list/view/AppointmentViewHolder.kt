/*
 * Binds one appointment card in a RecyclerView, switching between a shimmering skeleton shown
 * while data loads and the real content. setup fills in the date, topic and location, wires the
 * click and stops the shimmer. setupSkeleton reverses the visibility and starts the skeleton
 * shimmer. Each method resets the state the other sets, so a recycled holder can move between the
 * two modes in either order.
 */
package au.com.welberia.customerapp.feature.branch.appointment.list.view

import au.com.welberia.customerapp.util.SkeletonShimmer

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.welberia.android.components.typography.AppTextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.feature.branch.common.utils.formatAppointmentDateTime

import com.facebook.shimmer.ShimmerFrameLayout

import nz.co.state.R

@AppointmentSuite
class AppointmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * requireViewById throws if the layout lacks any of these ids, so a card layout missing one
     * fails when the holder is created rather than later, during a bind.
     */
    private val shimmerFrameLayout : ShimmerFrameLayout = view.requireViewById(R.id.card_appointment_shimmer_layout)
    private val dateTimeTextView: AppTextView = view.requireViewById(R.id.card_appointment_date_time)
    private val typeTextView: AppTextView = view.requireViewById(R.id.card_appointment_type)
    private val locationTextView: AppTextView = view.requireViewById(R.id.card_appointment_location)
    private val contentLayout: View = view.requireViewById(R.id.card_appointment_content_layout)
    private val skeletonLayout: View = view.requireViewById(R.id.card_appointment_content_skeleton_layout)

    @SuppressLint("ClickableViewAccessibility")
    fun setup(appointment: Appointment, onClick: (Appointment) -> Unit) {
        skeletonLayout.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        dateTimeTextView.text = appointment.formatAppointmentDateTime()
        // A null topic sets the text to null, clearing any topic left from a previously bound
        // appointment.
        typeTextView.text = appointment.topic?.name
        // Other appointment types clear the location text, so a recycled holder does not keep
        // the previous card's location.
        when (appointment.type) {
            AppointmentType.Virtual -> locationTextView.setText(R.string.appointment_type_video_call)
            AppointmentType.Branch -> locationTextView.text = appointment.branch?.address
            else -> locationTextView.text = null
        }
        // The lambda captures this appointment, and each bind replaces the listener, so a click
        // always reports the appointment currently shown.
        itemView.setOnClickListener { onClick(appointment) }
        SkeletonShimmer.stopLoadingShimmer(shimmerFrameLayout)
    }

    /**
     * Content is hidden and the click listener from an earlier bind is cleared.
     */
    fun setupSkeleton() {
        itemView.setOnClickListener(null)
        skeletonLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.GONE
        shimmerFrameLayout.setShimmer(SkeletonShimmer.SKELETON)
    }
}
