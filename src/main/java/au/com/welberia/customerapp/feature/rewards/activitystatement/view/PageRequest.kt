package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the requested page number survives process death and state restoration. Each request is
 * its own value (no data-class equality), so asking for the same page again (retry, refresh) reaches the page flow.
 */
@Parcelize
class PageRequest(
    val page: Int,
) : Parcelable
