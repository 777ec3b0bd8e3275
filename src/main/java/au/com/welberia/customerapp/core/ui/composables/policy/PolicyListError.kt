/*
 * Shows a failed policy-list load as a heading-and-body card, with the error's title as the
 * heading and its message as the body.
 */
package au.com.welberia.customerapp.core.ui.composables.policy

import theme.HeadingBodyCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError

@Composable
fun PolicyListError(
    modifier: Modifier = Modifier,
    error: CommonError
) {
    HeadingBodyCard(
        heading = error.title,
        body = error.message,
        modifier = modifier
    )
}

/**
 * The preview passes a sample error in directly and, unlike the other previews, uses no
 * ThemeLocals.Preview wrapper.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PolicyListErrorPreview() {
    PolicyListError(
        error = CommonError(
            title = "Couldn’t retrieve notifications",
            message = "We’ve encountered a technical error on our side. Pull down to refresh or try again later. "
        ),
    )
}
