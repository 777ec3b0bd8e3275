/*
 * Builds a sample CommonMessage with a title, a text, an icon key and a "Call us" action. It then
 * renders ClaimCardTPAMessage with that message, inside the same white, full-width, padded box
 * used for the loading card.
 */
package au.com.welberia.customerapp.core.ui.composables.claim

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage
import theme.Dimensions

/**
 * Preview content for [ClaimCardTPAMessage].
 */
internal object ComposableSingletonsClaimCardTPAMessage {
    /**
     * This message sets an action, unlike the TPAMessage state in the ClaimSection samples. The
     * card here is therefore shown with its "Call us" action text.
     */
    val lambda1: @Composable() () -> Unit = {
        val message = CommonMessage(
            title = "No access to claims",
            text = "You don't have access to manage or make a claim for Jordan",
            icon = "ICON_CLAIMS_FILE",
            action = Action(text = "Call us")
        )

        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .background(Color.White)
                .padding(Dimensions.current.padding),
            contentAlignment = Alignment.TopStart
        ) {
            // The message is passed as claimTPAMessage. The surrounding Box lets the card's height
            // follow its content, because of wrapContentHeight.
            ClaimCardTPAMessage(claimTPAMessage = message)
        }
    }
}
