package error

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.BodyText
import theme.LocalAppTheme
import theme.LocalDimensions
import theme.TitleText

/** An error shown in place of content: its title above its message, in the theme's error colour. */
@Composable
fun ErrorMessage(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        TitleText(text = title, color = LocalAppTheme.current.colors.status.error)
        BodyText(text = message, modifier = Modifier.padding(top = LocalDimensions.current.contentSpacing))
    }
}
