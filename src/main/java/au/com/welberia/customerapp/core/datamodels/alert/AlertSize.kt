package au.com.welberia.customerapp.core.datamodels.alert

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the size can travel with an alert between screens.
 */
@Parcelize
enum class AlertSize : Parcelable {

    /**
     * Alert can grow responsively to
     * the message length.
     */
    Dynamic,

    /**
     * Alert will have a fixed
     * height.
     */
    Fixed,
}
