/*
 * Maps an ApiException to a UIDashboardError for a named dashboard section, choosing the message
 * by exception kind.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

import android.content.Context

import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException

import nz.co.state.R

/**
 * Both branches fill the title template with the section string, so they differ only in message:
 * timeout text for TimeoutException and generic text for any other exception.
 */
fun ApiException.toDashboardError(context: Context, section: String) = when (this) {
    is ApiException.TimeoutException -> {
        UIDashboardError(
            context.getString(R.string.error_tile_title, section),
            context.getString(R.string.timeout_error_message)
        )
    }
    else -> {
        UIDashboardError(
            context.getString(R.string.error_tile_title, section),
            context.getString(R.string.generic_error_message)
        )
    }
}
