/*
 * Mutable holder that collects the chosen risk address and mobile number, both null until set.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.model

import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.RiskAddress

class HailOnboardingSubscriptionModel(
    var address: RiskAddress? = null,
    var mobileNumber: String? = null
)
