/*
 * Parcelable pair of title and description texts, passed as the success screen's navigation
 * argument.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnsubscribeHailSuccessContent(
    val title: String,
    val description: String,
) : Parcelable
