package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.runtime.Composable

/**
 * Default success state with no title or groups passed, as the baseline case.
 */
private val defaultSuccessStateContent: @Composable () -> Unit =
    {
        BuildGetHelpScreenSuccessState()
    }

/**
 * Same success state with a literal navigation title, differing from the default case only by the
 * title.
 */
private val successStateWithTitleContent: @Composable () -> Unit =
    {
        BuildGetHelpScreenSuccessState(navigationTitle = "NAVIGATION TITLE")
    }
