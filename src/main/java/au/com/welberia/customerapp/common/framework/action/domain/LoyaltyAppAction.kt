package au.com.welberia.customerapp.common.framework.action.domain

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Group
import androidx.navigation.NavOptions

/**
 * [AppAction] for the loyalty app; closing is not allowed and it is never shown as a bottom sheet.
 */
internal class LoyaltyAppAction(
    action: Action,
    dynamicData: Map<String, Group>? = null,
    pageWithBackButton: Boolean = false,
    navOptions: NavOptions?
) : AppAction(
    action = action,
    dynamicData = dynamicData,
    pageWithBackButton = pageWithBackButton,
    navOptions = navOptions
)
