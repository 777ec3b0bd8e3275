package au.com.welberia.customerapp.core.datamodels.policy.mapper

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.policy.DataPolicy
import au.com.welberia.customerapp.core.datamodels.policy.payment.mapper.toDomainModel

/**
 * Copies each field one to one, except that isPaid is always false for a freshly mapped policy
 * and payment_details is mapped only when present, so a null stays null.
 */
fun DataPolicy.toDomainModel() = Policy(
        policyNumber = this.policy_number,
        description = this.description,
        policyType = this.policy_type,
        riskType = this.risk_type,
        billingPlan = this.billing_plan,
        brand = this.brand,
        state = this.state,
        accessLevelLabel = this.access_level_label,
        accessLevelIcon = this.access_level_icon,
        registrationNumber = this.registration_number,
        link = this.link,
        alert = this.alert,
        fields = this.fields,
        paymentDetails = this.payment_details?.toDomainModel(),
        systemPolicyNumber = this.system_policy_number,
        trackingEvent = this.tracking_event,
        trackingView = this.tracking_view,
        contactAction = this.contact_action,
        contactOutcome = this.contact_outcome,
        experimentConfig = this.experiment_config,
        warningMessage = this.warning_message,
        tabs = this.tabs.toDomainModel(),
        paymentAmount = this.payment_amount,
        paymentAlert = this.payment_alert,
        paymentError = this.payment_error,
        paymentId = this.payment_id,
        action = this.action,
        isPaid = false,
        termEffectiveDate = this.term_effective_date,
        icon = this.icon
)

/**
 * Keeps the input's order and size, so an empty list gives an empty list, and every mapped element
 * starts with isPaid = false.
 */
fun List<DataPolicy>.toDomainModel(): List<Policy> = map {
    it.toDomainModel()
}
