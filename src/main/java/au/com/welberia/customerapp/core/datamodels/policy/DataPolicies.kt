/*
 * Describes the policies page as read by Gson. It is a DataPage of DataPolicy plus the page's
 * nullable actions and messages, each tied to its JSON key by SerializedName.
 */
package au.com.welberia.customerapp.core.datamodels.policy

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.common.DataPage
import au.com.welberia.customerapp.core.datamodels.message.Message

import com.google.gson.annotations.SerializedName

/**
 * The message property reads the policy_message key. Each of the other properties reads the
 * snake_case form of its own name.
 */
class DataPolicies(
    @SerializedName("cancelled_policies_action")
    val cancelledPoliciesAction: Action?,
    @SerializedName("policy_message")
    val message: Message?,
    @SerializedName("cancelled_policies_message")
    val cancelledPoliciesMessage: Message?,
    @SerializedName("missing_policies_message")
    val missingPoliciesMessage: Message?,
    @SerializedName("shared_policies_message")
    val sharedPoliciesMessage: Message?,
    @SerializedName("get_quote_action")
    val getQuoteAction: Action?
) : DataPage<DataPolicy>()
