/*
 * Shared contract for parcelable remote experiments, each exposing a nullable identifier.
 */
package au.com.welberia.customerapp.core.datamodels.experiment

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
interface RemoteExperiment : Parcelable {
    val id: String?
}
