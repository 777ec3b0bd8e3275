/*
 * Models one policy's details for display: identifiers and labels, an optional link, alert and
 * payment details, the tabs to show, a map of named groups, and optional loyalty and driver-excess
 * data. It meets Experimental through the overridden experiment_config, and @Parcelize generates
 * the Parcelable code so an instance can be put in a Bundle.
 */
package au.com.welberia.customerapp.feature.policy.details.common.domain.model

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.payment.PaymentDetails
import au.com.welberia.customerapp.core.datamodels.experiment.Experimental
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsExperimentConfig
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessData
import au.com.welberia.customerapp.feature.policy.details.tab.domain.model.PolicyDetailsTab
import au.com.welberia.customerapp.feature.policy.loyaltydiscount.domain.model.LoyaltyData
import kotlinx.parcelize.Parcelize

/**
 * The four tracking and contact fields are var, so they can be reassigned after construction, and
 * they still count in the generated equals and hashCode. Because icon and removeTracking come
 * after the defaulted parameters, a caller who leaves any defaulted parameter out must pass those
 * two by name.
 */
@Parcelize
data class PolicyDetails(
    val policyNumber: String,
    val policyType: String,
    val riskType: String,
    val billingPlan: String,
    val brand: String,
    val state: String?,
    val accessLevelLabel: String?,
    val accessLevelIcon: String?,
    val registrationNumber: String?,
    val link: Link?,
    val alert: Alert?,
    val paymentDetails: PaymentDetails?,
    val systemPolicyNumber: String,
    var trackingEvent: String?,
    var trackingView: String?,
    var contactAction: String?,
    var contactOutcome: String?,
    override val experiment_config: GroupsAndFieldsExperimentConfig?,
    val tabs: List<PolicyDetailsTab>,
    val data: Map<String, Group>? = null,
    val description: String?,
    val loyaltyData: LoyaltyData? = null,
    val namedDriverExcessData: DriverExcessData? = null,
    val unnamedDriverExcessData: DriverExcessData? = null,
    val icon: String,
    val removeTracking: Tracking?
) : Parcelable, Experimental
