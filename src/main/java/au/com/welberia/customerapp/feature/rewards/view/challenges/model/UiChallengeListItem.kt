/*
 * Defines the fixed set of row kinds a challenges list can hold, each carrying its display data.
 * Interactive rows also carry callbacks to run when their action fires. Because the class is
 * sealed, a `when` over it can cover every kind without an else branch. Some rows store string or
 * drawable resource IDs rather than text, so a Context is needed to display them.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.welberia.customerapp.feature.rewards.view.component.UIComingSoon
import nz.co.state.R

sealed class UiChallengeListItem {

    data class UiChallengeItem(
        val imageUrl: String,
        val headerTitle: String,
        val sku: String,
        val duration: Int,
        val points: String?,
        val showDone: Boolean,
        val showPoints: Boolean
    ) : UiChallengeListItem()


    /**
     * onDismiss and marginOverride default to null, so an alert can be built from text and the
     * main action alone. As with Redeem and Footer, equality includes the lambda fields, so two
     * rows with identical text but different lambda objects are generally not equal.
     */
    data class Alert(
        val title: String,
        val description: String?,
        val actionLabel: String,
        val onAction: () -> Unit,
        val onDismiss: (() -> Unit)? = null,
        val marginOverride: Int? = null
    ) : UiChallengeListItem()

    data class Header(
        val image: String,
        val tag: String?
    ) : UiChallengeListItem()


    data class TitleAndDescription(
        val title: String,
        val description: String?
    ) : UiChallengeListItem()

    data class Space(val size: Int) : UiChallengeListItem()

    data class Redeem(
        val title: String,
        val redemptionCode: String,
        val copyLabel: String,
        val copyCompleteLabel: String,
        val onAction: () -> Unit
    ) : UiChallengeListItem()

    data class Footer(
        val icon: String,
        val title: String,
        val description: String?,
        val actionLabel: String,
        val onAction: () -> Unit
    ) : UiChallengeListItem()

    /**
     * Holds an unresolved string resource ID, as Disclaimer does.
     */
    data class SectionHeader(
        @StringRes
        val title: Int
    ) : UiChallengeListItem()

    /**
     * A single shared instance with no data, so every AllDone row is the same object.
     */
    object AllDone : UiChallengeListItem()
    /**
     * Every parameter has a default, so ComingSoon() gives the standard title, ribbon icon and
     * description with no subtitle, and a null subtitle stays null when converted.
     */
    data class ComingSoon(
        @StringRes
        val title: Int = R.string.rewards_challenge_coming_soon_title,
        @DrawableRes
        val icon: Int = R.drawable.ic_coming_soon_ribbon,
        @StringRes
        val subtitle: Int? = null,
        @StringRes
        val description: Int = R.string.rewards_coming_soon_description
    ) : UiChallengeListItem() {
        /**
         * Converts this ComingSoon list item to UIComingSoon (DataBinding model).
         *
         * Resolves string resources using the provided context to create fully resolved
         * presentation-ready strings.
         */
        fun toDataBindingModel(context: Context): UIComingSoon =
            UIComingSoon(
                title = context.getString(title),
                icon = icon,
                subtitle = subtitle?.let { context.getString(it) },
                description = context.getString(description)
            )
    }

    data class Disclaimer(
        @StringRes
        val title: Int
    ) : UiChallengeListItem()

}
