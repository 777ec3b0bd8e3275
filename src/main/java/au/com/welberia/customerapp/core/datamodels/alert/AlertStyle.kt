package au.com.welberia.customerapp.core.datamodels.alert

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the style can travel with an alert between screens.
 */
@Parcelize
enum class AlertStyle : Parcelable {

    /**
     * Defines Alert will display
     * need more details link.
     */
    Detail,

    /**
     * Basic alert without any action
     * needed.
     */
    Message,

    /**
     * Alert which includes a status meter.
     */
    Tracker,
}
