/*
 * Converts a DynamicAction into an AppAction that wraps its Action, or returns null when the
 * Action is absent.
 */
@file:JvmName("DynamicActionKt")

package au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model

import au.com.welberia.customerapp.common.framework.action.domain.AppAction

fun DynamicAction.toAppAction(): AppAction? {
    return action?.let { AppAction(it) }
}
