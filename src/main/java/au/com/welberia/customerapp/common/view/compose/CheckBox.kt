/*
 * Renders a titled checkbox in a row, keeps its own checked state seeded from the item, and
 * reports each toggle to the caller.
 */
package au.com.welberia.customerapp.common.view.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/**
 * The full test tag is this prefix plus the caller's tag, so a tag of "terms" gives
 * "check_box_terms".
 */
const val CHECK_BOX_TAG = "check_box_"

@Composable
fun CheckboxItem(
    item: UiCheckboxItemData,
    modifier: Modifier = Modifier,
    tag: String = "",
    onCheckedChange: (Boolean) -> Unit,
) {
    // The remember call has no key, so the state is read from item.checked only once. A later item
    // with a different checked value does not reset it while this stays composed.
    var isChecked by remember { mutableStateOf(item.checked) }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = isChecked,
            onCheckedChange = {
                isChecked = it
                onCheckedChange(it)
            },
            modifier = Modifier.semantics { testTag = CHECK_BOX_TAG + tag },
            enabled = item.enabled
        )
        Text(text = item.title)
    }
}
