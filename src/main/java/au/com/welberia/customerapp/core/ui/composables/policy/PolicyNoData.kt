/*
 * Shows the no-policy state as an EmptyStateCard. It maps UiPolicyNoData's icon, title and text
 * onto the card and passes the caller's modifier and click handler through unchanged. The preview
 * links the click to a short toast.
 */
package au.com.welberia.customerapp.core.ui.composables.policy

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.core.ui.composables.common.EmptyStateCard
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyNoData
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.previewUiPolicyNoData

@PreviewLightDark
@Composable
private fun PolicyListNoDataPreview() {
    // The context is read during composition, so the local click function can use it later,
    // outside composition.
    val context = LocalContext.current
    // A local function, so it can be passed below as the reference ::onCardClick.
    fun onCardClick() {
        Toast.makeText(context, "On card click", Toast.LENGTH_SHORT).show()
    }
    Box(
        modifier = Modifier.fillMaxWidth(1F).wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        PolicyNoData(
            modifier = Modifier
                .fillMaxWidth(1F)
                .wrapContentHeight()
                .padding(16.dp),
            uiPolicyNoData = previewUiPolicyNoData,
            onClick = ::onCardClick,
        )
    }
}

/**
 * A null onClick is handed to the card as is, so the card decides how it behaves without a click
 * handler.
 */
@Composable
fun PolicyNoData(
    modifier: Modifier = Modifier,
    uiPolicyNoData: UiPolicyNoData,
    onClick: (() -> Unit)? = null
) {
    // The model's text becomes the card's description.
    EmptyStateCard(
        modifier = modifier,
        icon = uiPolicyNoData.icon,
        title = uiPolicyNoData.title,
        description = uiPolicyNoData.text,
        onClick = onClick,
    )
}
