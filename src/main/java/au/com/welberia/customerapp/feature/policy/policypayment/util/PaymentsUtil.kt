package au.com.welberia.customerapp.feature.policy.policypayment.util

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayment
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPaymentByLabel
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.format

/**
 * Extension function to set dynamic data for payments list.
 *
 * @return - resulting [AppAction] with [dynamicData] if the original action is an app link to view
 * a dynamic data screen.
 */
fun Action.setDynamicDataForPaymentsList(dynamicData: Map<String, Group>): AppAction {
    // Every action is wrapped; dynamicData is attached only for app links to a DYNAMIC_DATA
    // screen, and other actions keep the wrapper's own defaults.
    var action = AppAction(this)
    // A null configuration fails the check, so such actions get no dynamic data.
    if (type == ActionType.APP_LINK && configuration?.screenName == ActionScreenName.DYNAMIC_DATA) {
        action = action.copy(
            dynamicData = dynamicData
        )
    }

    // Example: a flattened list of two payments with two and one policies gives three rows, labels
    // on rows one and three. A payment with an empty payments list adds no rows and its label is
    // dropped. A null date stays null instead of being formatted.
    return action
}

/**
 * Extension function which flatten [Policy] under [PolicyPayment].
 *
 * @return - resulting [List] of Policies payment labelled data, where only the first entry of each
 * payment carries its label.
 */
fun List<PolicyPayment>.toListOfPolicyPaymentByLabel() = flatMap { payment ->
    payment.payments.mapIndexed { index, policy ->
        PolicyPaymentByLabel(
            label = if (index == 0) payment.label else null,
            date = payment.date?.format(DateFormats.YYYY_MM_DD.formatStr),
            policy = policy
        )
    }
}
