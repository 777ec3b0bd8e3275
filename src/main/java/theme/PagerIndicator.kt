/*
 * Draws a centred row of round dots, one for each page the pager reports, and colours the current
 * page's dot apart from the rest. Tapping a dot only calls onPageClick with that page's index, and
 * moving the pager is left to the caller.
 */
package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected

/**
 * One dot per page of [pagerState], the current page's dot in the brand's primary colour and the
 * others in the divider colour; tapping a dot hands its page to [onPageClick].
 */
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onPageClick: (Int) -> Unit,
) {
    // One spacing value sets the row's padding, the gap between dots and each dot's diameter, so
    // changing it scales all three together.
    val dimensions = LocalDimensions.current
    val colors = LocalAppTheme.current.colors
    Row(
        modifier = modifier.fillMaxWidth().padding(dimensions.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacingMedium, androidx.compose.ui.Alignment.CenterHorizontally),
    ) {
        // Page indices run from 0 to pageCount minus 1, and a pager with no pages draws an empty
        // row.
        repeat(pagerState.pageCount) { page ->
            val current = page == pagerState.currentPage
            Box(
                modifier = Modifier
                    .size(dimensions.spacingMedium)
                    .background(if (current) colors.primary else colors.divider, CircleShape)
                    .semantics {
                        // Spoken page numbers are one-based: index 2 of a five-page pager reads as
                        // Page 3 of 5.
                        contentDescription = "Page ${page + 1} of ${pagerState.pageCount}"
                        selected = current
                    }
                    .clickable { onPageClick(page) },
            )
        }
    }
}
