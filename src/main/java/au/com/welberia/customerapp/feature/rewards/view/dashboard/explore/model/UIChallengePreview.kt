/*
 * Title, message and drawable resource id for one challenge preview.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

import androidx.annotation.DrawableRes

data class UIChallengePreview(
    val title: String,
    val message: String,
    @DrawableRes val icon: Int
) {
}
