/*
 * Shows Places autocomplete predictions as a RecyclerView list, one inflated card per prediction,
 * and reports a tapped prediction to the optional selectRegion callback. ListAdapter compares each
 * newly submitted list against the old one through PredictionListCallback. Each bind passes the
 * current item and the adapter's callback to PredictionHolder.setup, which writes the label and
 * attaches the click handler.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import com.google.android.libraries.places.api.model.AutocompletePrediction
import nz.co.state.R

@AppointmentSuite
class PlacesAutoCompleteAdapter(
    private val selectRegion: ((AutocompletePrediction) -> Unit)?
) :
    ListAdapter<AutocompletePrediction, PlacesAutoCompleteAdapter.PredictionHolder>(
        PredictionListCallback
    ) {

    override fun onBindViewHolder(holder: PredictionHolder, position: Int) =
        holder.setup(getItem(position), selectRegion)

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PredictionHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.card_appointment_branch_prediction,
            parent,
            false
        )
    )

    class PredictionHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val predictionItem: LinearLayout =
            view.requireViewById(R.id.appointment_branch_prediction_item)
        private val predictionRegion: BodyTextView =
            view.requireViewById(R.id.appointment_branch_prediction_region)

        private fun invokeAction(
            prediction: AutocompletePrediction,
            action: ((AutocompletePrediction) -> Unit)?
        ) {
            // A null callback turns the tap into a no-op instead of failing.
            action?.invoke(prediction)
        }

        fun setup(
            prediction: AutocompletePrediction,
            selectRegion: ((AutocompletePrediction) -> Unit)?
        ) {
            // split always returns at least one element, so index 0 cannot go out of range; text
            // without a comma is kept whole.
            val splitByComma = prediction.getSecondaryText(null).toString().split(",").toTypedArray()
            // Only the first comma piece of the secondary text is shown, e.g. primary "Parramatta"
            // with secondary "NSW, Australia" gives "Parramatta, NSW".
            predictionRegion.text = "${prediction.getPrimaryText(null)}, ${splitByComma[0]}"

            // The listener is replaced on every bind, so a recycled view reports its current
            // prediction rather than one it showed before.
            predictionItem.setOnClickListener { invokeAction(prediction, selectRegion) }
        }
    }

    /**
     * Both checks use equals. A prediction that is not equal is therefore handled as a removal
     * plus an insertion, not as an in-place change.
     */
    object PredictionListCallback : DiffUtil.ItemCallback<AutocompletePrediction>() {
        override fun areItemsTheSame(
            oldItem: AutocompletePrediction,
            newItem: AutocompletePrediction
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AutocompletePrediction,
            newItem: AutocompletePrediction
        ): Boolean {
            return oldItem == newItem
        }
    }
}
