package buttons

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTypography
import theme.LocalAppTheme
import theme.PrimaryButton

/**
 * The design system's primary button with a loading state, as the pre-login screen calls it: the
 * button takes no clicks while [isLoading].
 */
@Composable
fun PrimaryButtonComposable(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    title: String,
    isLoading: Boolean = false,
) = PrimaryButton(text = title, modifier = modifier, enabled = !isLoading, onClick = onButtonClick)

/**
 * The design system's tertiary button: text only, in the brand's primary colour; it takes no
 * clicks while [isLoading].
 */
@Composable
fun TertiaryButtonComposable(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    title: String,
    isLoading: Boolean = false,
) {
    TextButton(
        onClick = onButtonClick,
        modifier = modifier,
        enabled = !isLoading,
        colors = ButtonDefaults.textButtonColors(contentColor = LocalAppTheme.current.colors.primary),
    ) { Text(title, style = AppTypography.label) }
}
