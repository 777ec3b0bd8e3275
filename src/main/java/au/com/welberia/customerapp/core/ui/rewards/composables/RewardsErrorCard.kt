/*
 * Shows a rewards error as a white, full-width card of fixed height, with an icon, a title and a
 * description stacked and centred inside it. The caller supplies the title and description, and
 * the icon defaults to the danger drawable. The preview renders the card inside ThemeLocals.
 */
package au.com.welberia.customerapp.core.ui.rewards.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import au.com.welberia.customerapp.core.ui.R
import theme.LocalDimensions
import theme.ThemeLocals

@Composable
fun RewardsErrorCard(
    modifier: Modifier = Modifier,
    @DrawableRes
    icon: Int = R.drawable.ic_system_danger,
    title: String,
    description: String,
) {
    // The shadow is drawn by the modifier, shaped with the card's corner radius, while the Card's
    // own elevation is set to zero. Applying it after the height and width gives the shadow the
    // card's full fixed size.
    @Suppress("MagicNumber")
    Card(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.rewards_error_card_height))
            .fillMaxWidth()
            .shadow(
                elevation = dimensionResource(id = R.dimen.elevation_4),
                shape =
                RoundedCornerShape(
                    dimensionResource(id = R.dimen.rewards_error_card_corner_radius)
                )
            ),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The column fills the card's fixed height, so the centred vertical arrangement places the
        // whole group in the middle of the padded area rather than at the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = R.dimen.spacing_6x)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The string is read here because the semantics lambda below is not composable, so it
            // cannot call stringResource; the lambda captures the resolved value.
            val iconSemantics = stringResource(R.string.semantics_rewards_error_card_icon)
            Image(
                painter = painterResource(icon),
                contentDescription = stringResource(R.string.error),
                modifier = Modifier
                    .size(LocalDimensions.current.iconSize)
                    .semantics {
                        contentDescription = iconSemantics
                    }
            )
            // The title is cut to one line and the description to two, each ending in an ellipsis,
            // so long text cannot grow the fixed-height card.
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center
            )
            Text(
                text = description,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(name = "Light Theme")
@Composable
fun RewardsErrorCardPreview() {
    ThemeLocals {
        // Only the title and description are passed, so the preview shows the default danger icon
        // with the error string as both texts.
        RewardsErrorCard(
            title = stringResource(R.string.error),
            description = stringResource(R.string.error)
        )
    }
}
