/*
 * Renders radio options without local state: each button shows its item's selected flag, and taps
 * only report the item. The caller must supply updated items for the selection to change.
 */
package au.com.welberia.customerapp.common.view.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import theme.ThemeLocals

const val RADIO_BUTTON_TAG = "radio_button_"
@Composable
fun RadioGroup(
    items: List<UiRadioGroupItemData>,
    modifier: Modifier = Modifier,
    onClick: (UiRadioGroupItemData) -> Unit
) {
    // Each item is emitted directly into the caller's layout with the same modifier, and its id is
    // used as the test tag.
    items.forEach { item ->
        RadioGroupItem(item = item, onClick = onClick, tag = item.id, modifier = modifier)
    }
}

@Composable
fun RadioGroupItem(
    item: UiRadioGroupItemData,
    modifier: Modifier = Modifier,
    tag: String = "",
    onClick: (UiRadioGroupItemData) -> Unit,
) {
    // The whole row is selectable with the radio button role, so tapping the title also selects
    // the item.
    Row(
        modifier = modifier
            .selectable(
                selected = item.selected,
                enabled = item.enabled,
                role = Role.RadioButton,
                onClick = { onClick(item) }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null, so the button is not a separate click target and the row handles the
        // clicks.
        RadioButton(
            selected = item.selected,
            onClick = null,
            modifier = Modifier.semantics { testTag = RADIO_BUTTON_TAG + tag },
            enabled = item.enabled,
        )
        Text(
            text = item.title,
            modifier = Modifier
                .padding(start = ThemeLocals.LocalDimensions.current.contentSpacing)
        )
    }
}
