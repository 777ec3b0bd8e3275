package au.com.welberia.customerapp.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The greeting header of the dashboard and the pre-login screen: the header animation (Lottie
 * JSON, when given) behind up to three lines of text. The dashboard passes [greetings], [name] and
 * [extraGreetingData]; the pre-login screen passes [greetingText], [titleText] and [subtitleText].
 * Lines that are null or blank are left out.
 */
@Composable
fun HeaderCard(
    modifier: Modifier = Modifier,
    greetingText: String? = null,
    titleText: String? = null,
    subtitleText: String? = null,
    greetings: String? = null,
    name: String? = null,
    headerJsonData: String? = null,
    extraGreetingData: String? = null,
) {
    val colors = MaterialTheme.colorScheme
    Box(modifier = modifier.background(colors.primaryContainer)) {
        if (!headerJsonData.isNullOrBlank()) {
            val composition = rememberLottieComposition(LottieCompositionSpec.JsonString(headerJsonData))
            LottieAnimation(composition = composition.value, modifier = Modifier.fillMaxSize())
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(24.dp)
                .semantics(mergeDescendants = true, properties = headerSemantics),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            listOf(greetingText ?: greetings, titleText ?: name, subtitleText ?: extraGreetingData)
                .forEachIndexed { index, line ->
                    if (!line.isNullOrBlank()) {
                        Text(
                            text = line,
                            color = colors.onPrimaryContainer,
                            style = if (index == 1) MaterialTheme.typography.headlineMedium else MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
        }
    }
}

/** The header text reads as one heading; HeaderCardLambda hands the receiver on to it. */
@Suppress("UNCHECKED_CAST")
private val headerSemantics = HeaderCardLambda() as SemanticsPropertyReceiver.() -> Unit

fun applyHeaderSemantics(scope: SemanticsPropertyReceiver) {
    scope.heading()
}

/** The placeholder that [HeaderCard] shows while the header loads: grey bars in its text places. */
@Composable
fun HeaderCardSkeleton(modifier: Modifier = Modifier) {
    val placeholder = Color(0xFFD6D6D6)
    Box(modifier = modifier.background(Color(0xFFEDEDED))) {
        Column(
            modifier = Modifier.align(Alignment.BottomStart).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            listOf(0.4f, 0.7f).forEach { width ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth(width)
                        .height(20.dp)
                        .background(placeholder, RoundedCornerShape(4.dp))
                )
            }
        }
    }
}
