/*
 * Builds a Material 3 centre-aligned top app bar for rewards screens, with a single-line title
 * that ellipsizes when too long. Boolean flags choose between built-in back or close buttons and
 * the caller's own navigation and action slots. The title colour is read from a caller-supplied
 * scroll provider each time the title slot composes.
 */
package au.com.welberia.customerapp.core.ui.rewards.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import theme.Dimensions
import theme.LocalAppTheme

/**
 * The default container colour comes from the app theme's composition local at the call site.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RewardsNavigationBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    isScrolledProvider: (() -> Boolean)? = null,
    isTitleTransparentUntilScrolled: Boolean = false,
    showNavigationIconAsBack: Boolean = false,
    showCloseButton: Boolean = false,
    onClose: () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    onNavigateBack: () -> Unit = {},
    navigationIconContentColor: Color = Color.Unspecified,
    actions: @Composable (RowScope.() -> Unit) = {},
    actionIconContentColor: Color = Color.Unspecified,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    containerColor: Color = LocalAppTheme.current.colors.onTopAppBar,
) {
    // The same colour is passed for the normal and scrolled states, so the bar keeps one colour
    // even when a scroll behaviour is attached.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = containerColor,
        navigationIconContentColor = navigationIconContentColor,
        actionIconContentColor = actionIconContentColor,
    )
    // If the provider is null, the check null == false is false, so the title stays visible even
    // when transparency is requested.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title.orEmpty(),
                // The title stays invisible until the provider reports that the content has scrolled
                color = if (isTitleTransparentUntilScrolled && isScrolledProvider?.invoke() == false) Color.Transparent else Color.Unspecified,
                modifier = Modifier.padding(bottom = Dimensions.smallSpacing),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        modifier = modifier,
        navigationIcon = {
            if (showNavigationIconAsBack) {
                // When this flag is set, the caller's navigationIcon slot is not composed at all.
                NavigateBackIcon(onNavigateBack)
            } else {
                navigationIcon()
            }
        },
        actions = {
            if (showCloseButton) {
                // The close button replaces every caller-supplied action rather than sitting
                // beside them.
                CloseIcon(onClose)
            } else {
                actions()
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

@Composable
fun CloseIcon(
    onClose: () -> Unit = {},
) {
    IconButton(onClick = { onClose() }) {
        Icon(Icons.Filled.Clear, contentDescription = "")
    }
}

@Composable
fun NavigateBackIcon(
    onNavigateBack: () -> Unit = {},
) {
    IconButton(onClick = { onNavigateBack() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun RewardsNavigationBarPreview() {
    // With the provider fixed at false and transparency on, this preview shows the back arrow but
    // renders the "Title" text transparent.
    RewardsNavigationBar(
        title = "Title",
        isScrolledProvider = { false },
        isTitleTransparentUntilScrolled = true,
        showNavigationIconAsBack = true,
        onNavigateBack = {},
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    )
}
