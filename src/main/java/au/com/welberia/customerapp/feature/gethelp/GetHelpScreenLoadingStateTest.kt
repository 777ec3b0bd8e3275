package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.runtime.Composable

/**
 * Loading state with every argument left at its default, including no navigation title.
 */
private val loadingStateContent: @Composable () -> Unit =
    {
        BuildGetHelpScreenLoadingState()
    }

/**
 * Same loading state with a literal title, so a title-specific check can be compared against the
 * default one.
 */
private val loadingStateWithTitleContent: @Composable () -> Unit =
    {
        BuildGetHelpScreenLoadingState(navigationTitle = "NAVIGATION TITLE")
    }
