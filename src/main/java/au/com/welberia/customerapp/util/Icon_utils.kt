/*
 * Maps alert levels and icon-name strings to drawable and raw animation resources, and recolours
 * drawables from hex strings. The ICON_ constants are the names that getAnimationByIconOrNull
 * matches, and overrideColors relies on ColorUtil.safeParseColorHex for each colour. The two
 * displayAlertImage overloads differ in how a level without a visible icon is shown: one toggles a
 * container between visible and invisible, the other hides the image itself.
 */
package au.com.welberia.customerapp.util

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RawRes
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import nz.co.state.R

const val ICON_ARROWS_RIGHT = "ICON_ARROWS_RIGHT"
const val ICON_OVERVIEW = "ICON_OVERVIEW"
const val ICON_PAYMENTS = "ICON_PAYMENTS"
const val ICON_QUICK_LINKS = "ICON_QUICK_LINKS"
const val ICON_COVERS = "ICON_COVERS"
const val ICON_OWNERS = "ICON_OWNERS"
const val ICON_VEHICLE = "ICON_VEHICLE"
const val ICON_VIEW_DOCUMENTS = "ICON_VIEW_DOCUMENTS"
const val ICON_DOCUMENTS = "ICON_DOCUMENTS"
const val ICON_DISCOUNTS = "ICON_DISCOUNTS"
const val ICON_SUM_INSURED = "ICON_SUM_INSURED"
const val ICON_CHEVRON_RIGHT = "ICON_CHEVRON_RIGHT"
const val ICON_CHEVRON_UP = "ICON_CHEVRON_UP"
const val ICON_PRODUCT_CAR = "ICON_PRODUCT_CAR"
const val ICON_PAY = "ICON_PAY"
const val ICON_MAKE_CLAIM = "ICON_MAKE_CLAIM"
const val ICON_BRANCH = "ICON_BRANCH"
const val ICON_PHONE = "ICON_PHONE"
const val ICON_PAPER_DOLLAR = "ICON_PAPER_DOLLAR"
const val ICON_LOCATION_PIN = "ICON_LOCATION_PIN"
const val ICON_CLAIMS_FILE = "ICON_CLAIMS_FILE"
const val ICON_QUOTES_LOCKED = "ICON_QUOTES_LOCKED"
const val ICON_CLAIMS_LOCKED_FILE = "ICON_CLAIMS_LOCKED_FILE"
const val ICON_CLIPBOARD_WITH_MAGNIFIER = "ICON_CLIPBOARD_WITH_MAGNIFIER"
const val ICON_CONTACT_US = "ICON_CONTACTUS"

fun displayAlertImage(alertLevel: AlertLevel?, alertImageView: ImageView, alertImageContainer: ViewGroup) {
    // The image is replaced only when the level has an icon. Otherwise it keeps whatever it showed
    // before.
    alertLevel?.alertIcon?.let { iconInfo ->
        alertImageView.setImageResource(iconInfo.iconRes)
    }

    // INVISIBLE rather than GONE keeps the container's space in the layout, so neighbouring views
    // do not shift for the lower levels.
    when (alertLevel) {
        AlertLevel.Warning, AlertLevel.Danger -> alertImageContainer.visibility = View.VISIBLE
        else -> alertImageContainer.visibility = View.INVISIBLE
    }
}

fun displayAlertImage(alertLevel: AlertLevel?, alertImageView: ImageView) {
    // Null, Unspecified and a level without an alertIcon all lead to the GONE branch below.
    val iconResId = alertLevel?.let {
        if (it != AlertLevel.Unspecified) {
            it.alertIcon
        } else {
            null
        }
    }
    if (iconResId != null) {
        alertImageView.visibility = View.VISIBLE
        alertImageView.setImageResource(iconResId.iconRes)
    } else {
        alertImageView.visibility = View.GONE
    }
}

@RawRes
fun getAnimationByIconOrNull(iconName: String?): Int? = when {
    // Null or blank names give 0, not null. A non-blank name with no matching animation gives
    // null, so callers can tell the two cases apart.
    iconName.isNullOrBlank() -> 0
    else -> when (iconName) {
        ICON_QUOTES_LOCKED -> R.raw.animation_quotes_tpa
        ICON_CLAIMS_LOCKED_FILE -> R.raw.animation_claims_tpa_locked
        ICON_CLAIMS_FILE -> R.raw.animation_claims_tpa
        ICON_CONTACT_US -> R.raw.animation_contactus
        else -> {
            null
        }
    }
}

fun Drawable.overrideColors(fillColor: String?, strokeColor: String? = null): Drawable {
    // Nothing changes when fillColor is null. Otherwise a GradientDrawable is mutated so that it
    // gets its own state before being filled, and a VectorDrawable is tinted with SRC_IN so the
    // fill replaces its colours within its existing shape. A stroke is set only on a
    // GradientDrawable and only when strokeColor is given.
    val filledDrawable = fillColor?.let { fill ->
        if (this is GradientDrawable) {
            val drawable = this.mutate() as GradientDrawable
            drawable.setColor(ColorUtil.safeParseColorHex(fill))
            strokeColor?.let { stroke ->
                drawable.setStroke(-1, ColorUtil.safeParseColorHex(stroke))
            }
        }

        if (this is VectorDrawable) {
            this.setTint(ColorUtil.safeParseColorHex(fill))
            this.setTintMode(PorterDuff.Mode.SRC_IN)
        }

        this
    } ?: this

    // The receiver itself is returned in every case, so callers can chain the call.
    return filledDrawable
}
