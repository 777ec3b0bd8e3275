/*
 * Builds AlertBox views from two kinds of data. Pre-login Messages become info banners whose first
 * action opens a link through LinkHandler. Alerts get a style chosen by their level, and their
 * actions are handed to the caller's onAction callback. toPreLoginAlertBox wraps the banner
 * builder in a new AlertBox and spaces it within a stack.
 */
package au.com.welberia.customerapp.util

import android.content.Context
import androidx.fragment.app.Fragment
import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.customerapp.common.view.mapper.addLinkActionComponents
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.message.Message
import app.form.binding.setMargins
import nz.co.state.R
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

fun AlertBox.buildPreLoginAlertBannerFromMessage(message: Message?, fragment: Fragment) {
    // A null message hides the box and sets nothing else.
    if (message == null) {
        hide()
    } else {
        show()
        setStyle(R.style.AlertBox_Normal_Info)
        setTitle(message.title)
        // Only the first action becomes the link, and with no actions no link text or listener is
        // set. The listener opens the link through LinkHandler with the box's context and the
        // given fragment.
        message.actions.firstOrNull()?.let {
            setLinkText(it.text)
            setActionListener {
                LinkHandler(context, it.link).setup()
                    .setFragment(fragment)
                    .open(it.link)
            }
        }
    }
}

fun Alert.toAlertBoxView(
    context: Context,
    onAction: (AppAction) -> Unit
): AlertBox {
    val localAlertBox = AlertBox(context)

    when (alertLevel) {
        AlertLevel.Success -> localAlertBox.setStyle(R.style.AlertBox_Normal_Success)
        AlertLevel.Warning -> localAlertBox.setStyle(R.style.AlertBox_Normal_Warning)
        AlertLevel.Error -> localAlertBox.setStyle(R.style.AlertBox_Normal_Error)
        AlertLevel.Info -> localAlertBox.setStyle(R.style.AlertBox_Normal_Info)
        AlertLevel.Danger -> localAlertBox.setStyle(R.style.AlertBox_Normal_Danger)
        // Unspecified leaves whatever style the new AlertBox starts with.
        AlertLevel.Unspecified -> {}
    }

    localAlertBox.setTitle(alertTitle)
    localAlertBox.setDescriptionText(alertMessage, null)
    localAlertBox.addLinkActionComponents(alert = this, onAction)

    return localAlertBox
}


fun Message.toPreLoginAlertBox(
    context: Context,
    fragment: Fragment,
    isFirstAlert: Boolean = false,
    isLastAlert: Boolean = false
): AlertBox {
    val localAlertBox = AlertBox(context)
    localAlertBox.buildPreLoginAlertBannerFromMessage(this, fragment)
    // Inner edges get 12, while the first alert passes null for top and the last passes null for
    // bottom. A single alert flagged as both gets null on both sides.
    localAlertBox.setMargins(
        top = if (isFirstAlert) null else 12,
        bottom = if (isLastAlert) null else 12
    )
    return localAlertBox
}
