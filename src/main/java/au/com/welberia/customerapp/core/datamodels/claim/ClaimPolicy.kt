/*
 * Holds one policy as it appears in claims data: the properties required by DataBasePolicy plus
 * claim-specific extras such as registration number, fields, an optional action, link and alert.
 * With Gson, each JSON key is matched to the property of the same name, except alertPolicyStatus
 * and childSummaries, which are read from the keys in their SerializedName annotations.
 */
package au.com.welberia.customerapp.core.datamodels.claim

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.policy.DataBasePolicy

import com.google.gson.annotations.SerializedName

/**
 * Because childSummaries holds ClaimPolicy values, a policy can nest child summaries to any depth.
 * The data-class equals and hashCode cover every constructor property, including the four
 * tracking/contact vars, so changing those changes equality.
 */
public data class ClaimPolicy(
  override val description: String,
  override val policy_number: String,
  override val policy_type: String,
  override val risk_type: String,
  override val billing_plan: String,
  override val brand: String,
  override val state: String?,
  override val access_level_label: String?,
  override val access_level_icon: String?,
  override var tracking_event: String?,
  override var tracking_view: String?,
  override var contact_action: String?,
  override var contact_outcome: String?,
  val action: Action? = null,
  val link: Link? = null,
  val registration_number: String?,
  val fields: List<Field>?,
  @SerializedName("alert_policy_status") val alertPolicyStatus: Alert? = null,
  @SerializedName("child_summaries") val childSummaries: List<ClaimPolicy>? = null,
  override val icon: String
) : DataBasePolicy
