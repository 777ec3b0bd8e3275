/*
 * Draws a row of roadside assistance steps, each shown as a progress bar followed by an icon and
 * an optional label, and gives the row a single spoken description. RoadsideAssistStatusRow emits
 * one StepStatusItem per step. Each item pairs LinearProgressBarItem, whose fill follows the step
 * status, with IconLabelItem, whose colours follow whether the step is finished. The row's
 * description comes from getStatusContentDescription, which reads the statuses of exactly two
 * steps. Bar semantics are cleared so screen readers hear only the row-level text.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.R
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import theme.AppTheme
import theme.ThemeLocals

@Suppress("MaxLineLength")
@Composable
private fun IconLabelItem(
    @DrawableRes icon: Int,
    title: String,
    finished: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(ThemeLocals.dimensions.current.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = ThemeLocals.brandColors.primary.takeIf { finished } ?: ThemeLocals.brandColors.secondary
        )
        // With an empty title only the icon is drawn, so the column holds a single child.
        if (title.isNotEmpty()) {
            Text(
                title,
                color = ThemeLocals.brandColors.primary.takeIf { finished } ?: ThemeLocals.brandColors.tertiary,
                // The row announces the overall status, so the label itself stays silent
                modifier = Modifier.semantics {
                    contentDescription = ""
                },
            )
        }
    }
}

@Composable
private fun LinearProgressBarItem(
    status: UiRoadsideAssistStepStatus,
    modifier: Modifier = Modifier,
) {
    val progressColor = ThemeLocals.brandColors.primary
    val trackColor = ThemeLocals.brandColors.secondary

    // Keying on status rebuilds the state whenever the status changes. A bar that becomes Finished
    // jumps to 1, a Pending one to 0, and a new InProgress bar starts again from 0.
    var progress by remember(status) {
        mutableFloatStateOf(if (status is UiRoadsideAssistStepStatus.Finished) 1f else 0f)
    }

    // Only an in-progress step animates. The value sweeps linearly from 0 to 1 over 2000 ms and
    // then restarts, so 500 ms into a cycle it reads 0.25.
    if (status is UiRoadsideAssistStepStatus.InProgress) {
        val infiniteTransition = rememberInfiniteTransition(
            label = "ProgressBarAnimation"
        )
        val infiniteProgress by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "InfiniteProgressBarAnimation"
        )
        // Each new animated value relaunches this effect, which copies the value into progress so
        // the indicator redraws with it.
        LaunchedEffect(infiniteProgress) {
            progress = infiniteProgress
        }
    }

    // Pending steps show only the track, finished steps a full bar, and in-progress steps a bar
    // that keeps filling and restarting.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = progressColor,
        trackColor = trackColor,
        strokeCap = StrokeCap.Round,
    )
}

@Suppress("MagicNumber")
@Composable
fun RoadsideAssistStatusRow(
    roadsideAssistSteps: List<UiRoadsideAssistStep>,
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.semantics {
            contentDescription = getStatusContentDescription(context, roadsideAssistSteps)
        },
        horizontalArrangement = Arrangement.spacedBy(ThemeLocals.dimensions.current.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Steps are drawn in list order, so the bar for each step sits directly before that step's
        // icon.
        roadsideAssistSteps.forEach { step ->
            StepStatusItem(step = step)
        }
    }
}

@Composable
@Preview
fun RoadsideAssistStatusRowPreview() {
    AppTheme(brand = getAppBrand()) {
        // An empty list draws no items, and the description check returns an empty string for it.
        RoadsideAssistStatusRow(emptyList())
    }
}

@Composable
private fun RowScope.StepStatusItem(
    step: UiRoadsideAssistStep,
) {
    val status = step.status
    // weight(1f) lets the bars share whatever width the icon columns leave, so every bar in the
    // row is equally long. Clearing semantics removes the bar from the accessibility tree.
    LinearProgressBarItem(
        status = status,
        modifier = Modifier
            .weight(1f, fill = true)
            .height(ThemeLocals.dimensions.current.spacingSmall)
            .clearAndSetSemantics {}
    )
    IconLabelItem(
        icon = step.icon,
        title = step.title,
        finished = step.status is UiRoadsideAssistStepStatus.Finished,
        modifier = Modifier.padding(horizontal = ThemeLocals.dimensions.current.spacingMedium),
    )
}

private fun getStatusContentDescription(
    context: Context,
    roadsideAssistSteps: List<UiRoadsideAssistStep>
): String {
    // Only a two-step list is described. Any other size returns an empty string.
    if (roadsideAssistSteps.size != 2) return ""

    val status1 = roadsideAssistSteps.first().status
    val status2 = roadsideAssistSteps.last().status

    // The first and second statuses are matched as a pair. For example, Finished then InProgress
    // selects the en-route string, while a pair not listed, such as Pending then Pending, returns
    // an empty string.
    val statusStringResId = when {
        status1 is UiRoadsideAssistStepStatus.InProgress &&
            status2 is UiRoadsideAssistStepStatus.Pending ->
            R.string.roadside_assist_status_finding_technician

        status1 is UiRoadsideAssistStepStatus.Finished &&
            status2 is UiRoadsideAssistStepStatus.Pending ->
            R.string.roadside_assist_status_technician_assigned

        status1 is UiRoadsideAssistStepStatus.Finished &&
            status2 is UiRoadsideAssistStepStatus.InProgress ->
            R.string.roadside_assist_status_en_route_to_location

        status1 is UiRoadsideAssistStepStatus.Finished &&
            status2 is UiRoadsideAssistStepStatus.Finished ->
            R.string.roadside_assist_status_technician_arrivedd

        else -> return ""
    }

    // The chosen status text is passed as the format argument of the wrapper string, so every
    // description shares the same surrounding wording.
    return context.getString(
        R.string.roadside_assist_status_content_description,
        context.getString(statusStringResId)
    )
}
