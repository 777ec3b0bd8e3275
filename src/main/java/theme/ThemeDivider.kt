package theme

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A horizontal rule in the theme's divider colour, as thick as the theme's border. */
@Composable
fun ThemeDivider(modifier: Modifier = Modifier) =
    HorizontalDivider(
        modifier = modifier,
        thickness = LocalDimensions.current.borderWidth,
        color = LocalAppTheme.current.colors.divider,
    )
