/*
 * Holds a composable lambda that renders the success state with default arguments.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.runtime.Composable

private val successStateContent: @Composable () -> Unit =
    {
        BuildGetHelpScreenSuccessState()
    }
