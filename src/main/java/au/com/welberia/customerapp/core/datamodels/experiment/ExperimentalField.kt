package au.com.welberia.customerapp.core.datamodels.experiment

import android.os.Parcelable

/**
 * A field that may be hidden and may carry experiment data.
 */
interface ExperimentalField : Parcelable {

    /**
     * If this field is hidden.
     */
    val hidden: Boolean?

    /**
     * The data relating to the experiment that is attached to this field.
     */
    val experiment: ExperimentData?
}
