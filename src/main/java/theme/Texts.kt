/*
 * Defines six fixed text styles and one composable per style. Each composable passes its arguments
 * through a shared private helper, which uses the theme's surface-text colour whenever the caller
 * leaves color at Color.Unspecified. The link composable does the same with the primary colour and
 * an underlined copy of the body style. Every wrapper defaults to unlimited lines with ellipsis
 * overflow, so text is cut short only when a caller sets maxLines.
 */
package theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** The design system's text styles, one for each kind of text. */
object AppTypography {
    /**
     * Each line height is larger than its font size, for example 24sp text on 32sp lines, so
     * stacked lines get their spacing from the style itself.
     */
    val heading = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold)
    val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val body = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Normal)
    /**
     * Description and label share 14sp text on 20sp lines and differ only in weight, Normal
     * against Medium.
     */
    val description = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Normal)
    val label = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Normal)
}

/** A text in [style], in the theme's text colour unless [color] is given. */
@Composable
private fun StyledText(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign?,
    maxLines: Int,
    overflow: TextOverflow,
) = Text(
    text = text,
    modifier = modifier,
    color = if (color == Color.Unspecified) LocalAppTheme.current.colors.onSurface else color,
    style = style,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
)

/**
 * Heading style; like each wrapper below it, this only picks the style and passes every other
 * argument on unchanged, so a change to the shared helper changes all six.
 */
@Composable
fun HeadingText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = StyledText(text, AppTypography.heading, modifier, color, textAlign, maxLines, overflow)

/**
 * Title style, 18sp semi-bold on 24sp lines.
 */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = StyledText(text, AppTypography.title, modifier, color, textAlign, maxLines, overflow)

/**
 * Body style, 16sp on 24sp lines; the link composable builds on this same style.
 */
@Composable
fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = StyledText(text, AppTypography.body, modifier, color, textAlign, maxLines, overflow)

/**
 * Description style, 14sp at normal weight.
 */
@Composable
fun DescriptionText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = StyledText(text, AppTypography.description, modifier, color, textAlign, maxLines, overflow)

/**
 * Label style, the medium-weight 14sp variant.
 */
@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = StyledText(text, AppTypography.label, modifier, color, textAlign, maxLines, overflow)

/**
 * Caption style, the smallest of the six at 12sp on 16sp lines.
 */
@Composable
fun CaptionText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = StyledText(text, AppTypography.caption, modifier, color, textAlign, maxLines, overflow)

/** A link's text: underlined, in the brand's primary colour unless [color] is given. */
@Composable
fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = Text(
    text = text,
    modifier = modifier,
    color = if (color == Color.Unspecified) LocalAppTheme.current.colors.primary else color,
    style = AppTypography.body.copy(textDecoration = TextDecoration.Underline),
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = TextOverflow.Ellipsis,
)
