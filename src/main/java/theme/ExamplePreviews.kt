/*
 * Frames a component's preview content in a padded column under a one-line caption. Six public
 * entry points only fix the example kind and the state label, then pass the caller's class name
 * and content through. None of them applies AppTheme, so the spacing comes from whatever
 * LocalDimensions holds, which is the default Dimensions() outside a theme.
 */
package theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The design system's example frames for a component's previews: the kind of example (positive,
 * guidance or negative), the state shown and the preview's [className] as a caption above the
 * content.
 */
@Composable
private fun ExamplePreview(kind: String, state: String, className: String, content: @Composable () -> Unit) {
    val dimensions = LocalDimensions.current
    // With default Dimensions this gives 16dp of padding around the frame and 8dp between the
    // caption and the content.
    Column(
        modifier = Modifier.padding(dimensions.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
    ) {
        // For example, PositiveExamplePreviewLoading("StepProgressIndicator") shows "Positive
        // example: loading (StepProgressIndicator)".
        CaptionText(text = "$kind example: $state ($className)")
        content()
    }
}

/**
 * Each wrapper expands to one ExamplePreview call. A new example state needs only another wrapper
 * with its own two labels.
 */
@Composable
fun PositiveExamplePreviewSuccess(className: String, content: @Composable () -> Unit) =
    ExamplePreview("Positive", "success", className, content)

@Composable
fun GuidanceExamplePreviewSuccess(className: String, content: @Composable () -> Unit) =
    ExamplePreview("Guidance", "success", className, content)

@Composable
fun PositiveExamplePreviewLoading(className: String, content: @Composable () -> Unit) =
    ExamplePreview("Positive", "loading", className, content)

@Composable
fun PositiveExamplePreviewNoDataState(className: String, content: @Composable () -> Unit) =
    ExamplePreview("Positive", "no data", className, content)

@Composable
fun PositiveExamplePreviewError(className: String, content: @Composable () -> Unit) =
    ExamplePreview("Positive", "error", className, content)

@Composable
fun NegativeExamplePreviewError(className: String, content: @Composable () -> Unit) =
    ExamplePreview("Negative", "error", className, content)
