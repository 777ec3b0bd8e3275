/*
 * Builds a lazy column whose custom vertical arrangement stacks every item except the last from
 * the top with no gaps, and sets the last item flush against the bottom of the list's height. The
 * caller supplies the scroll state, content and outer padding.
 */
package au.com.welberia.customerapp.core.ui.composables.lazycolumn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LazyColumnBottomAlign(
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    state: LazyListState,
    content: LazyListScope.() -> Unit
) {
    // Stacks items from the top and pins the last item to the bottom edge.
    val arrangement = remember {
        // Created once under a keyless remember and holds no state, so the same arrangement is
        // reused on every recomposition.
        object : Arrangement.Vertical {

            override val spacing: Dp get() = 0.dp

            override fun Density.arrange(
                totalSize: Int,
                sizes: IntArray,
                outPositions: IntArray
            ) {
                // Running offset, advanced only by the items before the last.
                var start = 0

                sizes.forEachIndexed { index, itemSize ->
                    if (index == sizes.size - 1) {
                        // For example, totalSize 500 and sizes [100, 50, 80] give positions 0, 100
                        // and 420; a single item also lands at the bottom.
                        outPositions[index] = totalSize - itemSize
                    } else {
                        outPositions[index] = start
                        start += itemSize
                    }
                }
            }
        }
    }

    // Padding comes before fillMaxSize, so the arrangement's totalSize is the height inside the
    // padding.
    LazyColumn(
        modifier = modifier
            .padding(contentPadding)
            .fillMaxSize(),
        state = state,
        verticalArrangement = arrangement,
        content = content
    )
}
