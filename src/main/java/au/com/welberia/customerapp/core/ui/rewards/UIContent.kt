/*
 * Parcelable holder for optional title and text, both defaulting to null.
 */
package au.com.welberia.customerapp.core.ui.rewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UIContent(
    val title: String? = null,
    val text: String? = null
) : Parcelable
