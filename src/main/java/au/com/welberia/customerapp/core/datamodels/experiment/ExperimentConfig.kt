/*
 * Contract for a parcelable holder of an optional list of experiments.
 */
package au.com.welberia.customerapp.core.datamodels.experiment

import android.os.Parcelable

interface ExperimentConfig : Parcelable {
    val experiments: List<Experiment>?
}
