/*
 * Draws a fixed-height horizontal promotion card with an image panel on the left and a text column
 * on the right, both placed by the private TileCard shell. PromotionTileCard fills the two slots
 * with a decoded base64 image, or a bundled drawable in previews, plus header, description and
 * underlined action text, and hands its Action back on tap. PromotionTileCardSkeleton reuses the
 * same shell with empty slots, so a placeholder keeps the real card's size, border and neutral
 * image background.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.ui.R
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.utils.fromBase64toBitmap
import au.com.welberia.customerapp.core.ui.utils.ifNotNull
import theme.HeadingText
import theme.BodyText
import theme.AppTheme
import theme.LocalAppTheme
import theme.LocalDimensions
import theme.AppTypography

/**
 * A tap anywhere in the card row passes this same action back to onCardClick; when image is null
 * the left panel shows only TileCard's neutral background.
 */
@Composable
fun PromotionTileCard(
    header: String,
    description: String,
    action: Action,
    onCardClick: (Action) -> Unit,
    image: String? = null // base64
) {

    TileCard(
        onCardClick = { onCardClick(action) },
        image = {
            val isInspectionMode = LocalInspectionMode.current

            if (isInspectionMode) {
                // Inspection mode ignores the base64 argument and shows a bundled drawable, so
                // previews render without real image data.
                Image(
                    painter = painterResource(id = R.drawable.prev_img_promotion),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                )
            } else {
                // A null image draws nothing in the panel, leaving the neutral background visible.
                image?.let { base64 ->
                    val bitmap = base64.fromBase64toBitmap()
                    // The painter is created again only when the remembered bitmap key differs
                    // from the previous one; Crop fills the panel while keeping the bitmap's
                    // proportions and trims whatever overflows.
                    Image(
                        painter = remember(bitmap) { BitmapPainter(bitmap) },
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                        alpha = DefaultAlpha
                    )
                }
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = LocalDimensions.current.horizontalPadding,
                        vertical = LocalDimensions.current.verticalSpacing
                    ),
                verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingSmall),
            ) {
                // The header is capped at two lines and the description at three, so long text
                // cannot push the action link out of the fixed-height card.
                HeadingText(
                    text = header,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 2
                )
                BodyText(
                    text = description,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 3
                )

                // The weighted spacer takes whatever height the header and description leave,
                // pinning the action text to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                // A null action text is shown as an empty string.
                Text(
                    text = action.text ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAppTheme.current.colors.primary,
                    textDecoration = TextDecoration.Underline,
                    style = AppTypography.body
                )
            }
        }
    )
}

@Preview
@Composable
private fun PromotionTileCardPreview() {
    // AppTheme is required here because the card reads LocalAppTheme and LocalDimensions.
    AppTheme(getAppBrand()) {
        PromotionTileCard(
            header = "",
            description = "",
            action = Action(),
            onCardClick = {}
        )
    }
}

/**
 * No onCardClick is passed, so the skeleton row gets no clickable behaviour.
 */
@Composable
fun PromotionTileCardSkeleton() {
    TileCard(
        image = {

        },
        content = {

        }
    )
}

@Composable
private fun TileCard(
    modifier: Modifier = Modifier,
    onCardClick: (() -> Unit)? = null,
    defaultCardHeight: Dp = DEFAULT_CARD_HEIGHT,
    image: @Composable () -> Unit,
    content: @Composable () -> Unit,

) {
    // The divider colour is reused for both the card border and the image panel background.
    val neutralColor = LocalAppTheme.current.colors.divider
    Card(
        shape = RoundedCornerShape(LocalDimensions.current.cornerRadius),
        elevation = LocalDimensions.current.elevation,
        border = BorderStroke(LocalDimensions.current.borderWidth, neutralColor)
    ) {
        // The caller's modifier applies to the inner Row, not the Card; clickable is added through
        // ifNotNull only when a callback exists.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(defaultCardHeight)
                .ifNotNull(onCardClick) { clickable { it() } },
        ) {
            // image
            Box(
                modifier = Modifier
                    .aspectRatio(IMAGE_ASPECT_RATIO)
                    .fillMaxHeight()
                    .background(neutralColor, RectangleShape),
            ) {
                // With the default 184dp height, the panel width is 184 × 0.93 ≈ 171dp, because a
                // width-first ratio would exceed the fixed row height.
                image()
            }

            // content
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                // The content box takes all row width left after the image panel.
                content()
            }
        }
    }
}

/**
 * Width-to-height ratio of the image panel.
 */
private const val IMAGE_ASPECT_RATIO = 0.93f
private val DEFAULT_CARD_HEIGHT = 184.dp
