/*
 * Contract for a parcelable experiment with a nullable id and an optional default
 * RemoteExperiment.
 */
package au.com.welberia.customerapp.core.datamodels.experiment

import android.os.Parcelable

interface Experiment : Parcelable {
    val id: String?
    val default: RemoteExperiment?
}
