package au.com.welberia.customerapp.core.datamodels.policy.mapper

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.policy.DataPolicy
import au.com.welberia.customerapp.core.datamodels.policy.payment.mapper.toDomainModel

/**
 * Copies each field one to one, except that hidePolicy is always false for a freshly mapped policy
 * and payment_details is mapped only when present, so a null stays null.
 */
fun DataPolicy.toDomainModel() = Policy(
        policy_number = this.policy_number,
        description = this.description,
        policy_type = this.policy_type,
        risk_type = this.risk_type,
        billing_plan = this.billing_plan,
        brand = this.brand,
        state = this.state,
        access_level_label = this.access_level_label,
        access_level_icon = this.access_level_icon,
        registration_number = this.registration_number,
        link = this.link,
        alert = this.alert,
        fields = this.fields,
        payment_details = this.payment_details?.toDomainModel(),
        system_policy_number = this.system_policy_number,
        tracking_event = this.tracking_event,
        tracking_view = this.tracking_view,
        contact_action = this.contact_action,
        contact_outcome = this.contact_outcome,
        experiment_config = this.experiment_config,
        warning_message = this.warning_message,
        tabs = this.tabs.toDomainModel(),
        payment_amount = this.payment_amount,
        payment_alert = this.payment_alert,
        payment_error = this.payment_error,
        payment_id = this.payment_id,
        action = this.action,
        hidePolicy = false,
        term_effective_date = this.term_effective_date,
        icon = this.icon
)

/**
 * Keeps the input order and size; an empty list gives an empty list.
 */
fun List<DataPolicy>.toDomainModel(): List<Policy> = map {
    it.toDomainModel()
}
