/*
 * Renders a titled, horizontally paged carousel of promotion cards from a UI state, or nothing at
 * all when the state is Empty. PromotionSection chooses what to draw from the state type, then
 * passes the contents, the image map and both callbacks to PromotionCarousel. The carousel reports
 * the tracking of whichever page becomes current and forwards card clicks. With two or more
 * promotions it also shows a page indicator that animates the pager to a tapped page.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion.PromotionContent
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import theme.PagerIndicator
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.LocalDimensions
import androidx.compose.material3.Text

@Composable
fun PromotionSection(
    uiState: PromotionSectionUiState,
    modifier: Modifier = Modifier,
    onCardVisible: (Tracking) -> Unit = {},
    onCardClick: (Action) -> Unit = {}
) {
    // Returning before the Column means the caller's modifier, such as padding, takes no space
    // when there is nothing to show.
    if (uiState is PromotionSectionUiState.Empty) {
        // It should not render
        return
    }
    Column(modifier = modifier) {
        // Any state other than Empty and Success still emits the Column with its modifier, but the
        // Column has no children.
        if (uiState is PromotionSectionUiState.Success) {
            // The title is limited to one line, and heading semantics let accessibility services
            // jump to it as a heading.
            Text(
                text = uiState.title,
                modifier = Modifier
                    .padding(bottom = LocalDimensions.current.horizontalPadding)
                    .padding(horizontal = LocalDimensions.current.horizontalPadding)
                    .semantics { heading() },
                maxLines = 1
            )
            PromotionCarousel(
                promotionContents = uiState.contents,
                imagesByUrl = uiState.imagesByUrl,
                onCardVisible = onCardVisible,
                onCardClick = onCardClick
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PromotionCarousel(
    promotionContents: List<PromotionContent>,
    imagesByUrl: Map<String, String>,
    onCardVisible: (Tracking) -> Unit,
    onCardClick: (Action) -> Unit
) {
    val pagerState = rememberPagerState { promotionContents.size }
    val coroutineScope = rememberCoroutineScope()
    // The effect restarts when the list changes. snapshotFlow emits the current page at once, then
    // again only when currentPage changes. So swiping from page 0 to 1 and back reports cards 0, 1
    // and 0. getOrNull skips a page index that the list no longer has.
    LaunchedEffect(promotionContents, pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                promotionContents.getOrNull(page)?.let { content ->
                    onCardVisible(content.tracking)
                }
            }
    }

    // Pager is shown without the overscroll effect
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The horizontal content padding and the equal page spacing leave room at the edges where
        // neighbouring cards show.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = LocalDimensions.current.horizontalPadding),
            pageSpacing = LocalDimensions.current.horizontalPadding,
        ) { page ->
            val content = promotionContents[page]
            // The image is null whenever the content's imageUrl has no entry in imagesByUrl.
            PromotionTileCard(
                header = content.header,
                description = content.description,
                action = content.action,
                onCardClick = onCardClick,
                image = imagesByUrl[content.imageUrl]
            )
        }
    }

    // The indicator is left out for zero or one promotion.
    if (promotionContents.size > 1) {
        // A tap cannot suspend inside composition, so the scroll is launched in the remembered
        // scope. The resulting page change then triggers the visibility report above.
        PagerIndicator(pagerState) { page ->
            coroutineScope.launch { pagerState.animateScrollToPage(page) }
        }
    }
}

@Preview
@Composable
private fun PromotionSectionPreview() {
    AppTheme(getAppBrand()) {
        PromotionSectionPreviewContent()
    }
}
