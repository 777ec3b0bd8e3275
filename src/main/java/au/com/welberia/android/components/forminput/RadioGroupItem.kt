package au.com.welberia.android.components.forminput

import androidx.annotation.DrawableRes

/**
 * One option of a FormInputRadioGroup: the value it stands for, the title, description and details
 * its radio shows, an optional leading icon, whether it can be picked, and its starting check
 * state (null leaves the radio as it is).
 */
data class RadioGroupItem(
    val value: String,
    val title: String? = null,
    val description: String? = null,
    val details: String? = null,
    val enabled: Boolean = true,
    val checked: Boolean? = null,
    @DrawableRes val icon: Int? = null,
)
