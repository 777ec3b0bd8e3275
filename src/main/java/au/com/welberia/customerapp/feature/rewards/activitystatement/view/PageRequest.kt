package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the requested page number survives process death and state restoration.
 */
@Parcelize
data class PageRequest(
    val page: Int,
) : Parcelable
