package au.com.welberia.customerapp.feature.policy.details.common.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.policy.payment.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataPolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.details.tab.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.loyaltydiscount.domain.model.mapper.toDomainModel

/**
 * Nullable sections (payment details, loyalty data and both driver-excess blocks) use a safe call,
 * so an absent section stays null rather than being mapped. Tabs are mapped without a safe call.
 * Plain fields, including experiment_config, data and alert, pass through unchanged.
 */
fun DataPolicyDetails.toDomainModel(): PolicyDetails =
    PolicyDetails(
        policyNumber = this.policy_number,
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
        paymentDetails = this.payment_details?.toDomainModel(),
        systemPolicyNumber = this.system_policy_number,
        trackingEvent = this.tracking_event,
        trackingView = this.tracking_view,
        contactAction = this.contact_action,
        contactOutcome = this.contact_outcome,
        experiment_config = this.experiment_config,
        tabs = this.tabs.toDomainModel(),
        data = this.data,
        description = this.description,
        loyaltyData = this.loyalty_data?.toDomainModel(),
        namedDriverExcessData = this.named_driver_excess_data?.toDomainModel(),
        unnamedDriverExcessData = this.unnamed_driver_excess_data?.toDomainModel(),
        icon = this.icon,
        removeTracking = this.remove_tracking,
    )
