/*
 * Stacks one policy card per item in an evenly spaced column, using the theme spacing, and passes
 * each card's button clicks to the caller together with that card's position in the list.
 */
package au.com.welberia.customerapp.core.ui.composables.policy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem
import theme.ThemeLocals

@Composable
fun PolicyListContent(
    modifier: Modifier = Modifier,
    items: List<UiPolicyCardItem>? = emptyList(),
    onButtonClick: ((Int, UiPolicyCardItem.Button) -> Unit)? = null,
) {
    // A null list draws nothing, while an empty list still emits an empty Column that carries the
    // modifier.
    if (items != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(ThemeLocals.LocalDimensions.current.spacing)
        ) {
            // The index is captured for each card so the caller can tell which item a click came
            // from; with no callback, clicks are dropped.
            items.forEachIndexed { index, item ->
                PolicyCardItem(
                    uiPolicy = item,
                    onButtonClick = {
                        onButtonClick?.invoke(index, it)
                    }
                )
            }
        }
    }
}

@Preview(backgroundColor = 0xF9F9FA, showBackground = true, showSystemUi = true)
@Composable
fun PolicyListContentPreview() {
    ThemeLocals.Preview {
        PolicyListContent()
    }
}
